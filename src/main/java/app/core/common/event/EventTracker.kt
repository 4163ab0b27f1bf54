/*
 * Every posting method ends in track and every subscribing method ends in get, so a subscriber on
 * a key receives values posted under that key through any of the four posting names.
 */
package app.core.common.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * 页面之间的事件: 按 key 发出 (track/post/...) 和按 key 订阅 (get/observeEvent/...), 走 LiveEventBus
 */
object EventTracker {
    /**
     * JvmStatic lets Java callers call these methods without going through INSTANCE.
     */
    @JvmStatic
    fun track(key: String, value: Any?) = LiveEventBus.get<Any?>(key).post(value)
    @JvmStatic
    fun post(key: String, value: Any?) = track(key, value)
    @JvmStatic
    fun logEvent(key: String, value: Any?) = track(key, value)
    @JvmStatic
    fun onEvent(key: String, value: Any?) = track(key, value)

    @JvmStatic
    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)
    @JvmStatic
    fun <T> observeEvent(key: String, type: Class<T>): Observable<T> = get(key, type)
    @JvmStatic
    fun <T> listenEvent(key: String, type: Class<T>): Observable<T> = get(key, type)
}
