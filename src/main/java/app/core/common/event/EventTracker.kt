package app.core.common.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/** In-app events by key, carried by LiveEventBus. */
object EventTracker {
    fun <T> track(key: String, value: T) {
        LiveEventBus.get<T>(key).post(value)
    }

    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)

    fun <T> listenEvent(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)
}
