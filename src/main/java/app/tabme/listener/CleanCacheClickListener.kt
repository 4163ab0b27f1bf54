/*
 * Clears the cache away from the main thread: CacheClearer is the Observable source and runs on
 * the io scheduler, and its events reach a ViewModelUpdater bound to the fragment's view model on
 * the main thread.
 */
package app.tabme.listener

import android.view.View
import app.analytics.MeTabItemTracker
import app.cache.clear.CacheClearer
import app.cache.clear.ViewModelUpdater
import com.cydafen.pdfscan.funclist.tabme.MeFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** 点击清理缓存 */
class CleanCacheClickListener(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val meViewModel = fragment.viewModel
        Observable.create(CacheClearer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelUpdater(meViewModel))
        // Tracking runs right after subscribing, before the clearing has finished.
        MeTabItemTracker.trackMeTabItemClick("CleanCache") // 关于我们 清除缓存 打点统计
    }
}
