/*
 * Builds a new list for each append, reading and setting it on the main thread, so appends made
 * from several threads keep all their items.
 */
package app.lang.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** 在列表末尾追加 [items] 并通知观察者 (可在任意线程调用) */
fun <T> MutableLiveData<List<T>>.appendItems(items: List<T>) {
    Handler(Looper.getMainLooper()).post { value = (value ?: emptyList()) + items }
}
