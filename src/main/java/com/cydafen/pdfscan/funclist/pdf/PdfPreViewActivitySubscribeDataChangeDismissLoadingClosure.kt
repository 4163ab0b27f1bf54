/*
 * Runs when a preview's data change is handled: it dismisses the activity's loading dialog and
 * hides the bubble hint three seconds later.
 */
package com.cydafen.pdfscan.funclist.pdf

import android.view.View
import app.pdf.listeners.PdfPreviewLoadStateObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Reaches the activity through the load-state observer it wraps.
 */
internal class PdfPreViewActivitySubscribeDataChangeDismissLoadingClosure(
    private val observer: PdfPreviewLoadStateObserver<*>
) : () -> Unit {
    
    override fun invoke() {
        // 关闭Loading弹窗
        observer.activity.dismissLoading()
        
        // 3秒后隐藏气泡提示
        Observable.timer(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                // observeOn(mainThread) is needed because the timer fires off the main thread and
                // views may only be changed on it.
                observer.activity.binding.txtBubble.visibility = View.GONE
            })
    }
}
