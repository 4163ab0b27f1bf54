package app.core.util.bus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

// Subscribes by key to the events other pages post (EventTracker posts through the same LiveEventBus)
object LiveDataBus {
    fun <T> with(key: String): Observable<T> = LiveEventBus.get(key)
}
