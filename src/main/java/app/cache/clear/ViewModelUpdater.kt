/*
 * Handles an emitted value by writing it to the view model's tip visibility flag, then reloading
 * the cache size.
 */
package app.cache.clear

import com.cydafen.pdfscan.funclist.tabme.viewmodel.MeViewModel
import io.reactivex.functions.Consumer

class ViewModelUpdater(private val viewModel: MeViewModel) : Consumer<Any> {
    override fun accept(it: Any) {
        // A null passes the cast, but any non-Boolean value makes it throw.
        viewModel.tipVisibleData.value = it as Boolean?
        viewModel.loadCacheSize()
    }
}
