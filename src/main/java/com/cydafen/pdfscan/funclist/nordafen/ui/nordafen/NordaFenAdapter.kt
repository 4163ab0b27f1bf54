/*
 * Binds each row of the delegate to a page view. It sets the row's position, the watermark text
 * and a size taken from the screen width and the paper ratio, then loads the page's layers on an
 * IO thread and redraws on the main thread. Each page view reports its touches back here, so only
 * the most recently touched page keeps a selected layer.
 */
package com.cydafen.pdfscan.funclist.nordafen.ui.nordafen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nordafen.NordaFenDelegate
import app.nordafen.loader.NordaFenItemsLoader
import app.nordafen.loader.NordaFenListConsumer
import app.util.ScreenUtil
import com.cydafen.commonlib.util.DensityUtil
import com.cydafen.pdfscan.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NordaFenAdapter(val nordaFenDelegate: NordaFenDelegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The page whose layer was touched last; its selection is cleared when a different page is
     * touched.
     */
    private var selectedPageView: NordaFenPageView? = null

    override fun getItemCount(): Int {
        return nordaFenDelegate.rowCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pageView = (holder as PuzzleViewHolder).pageView
        val watermark = nordaFenDelegate.previewPath
        pageView.position = position
        pageView.watermarkLayer.text = watermark
        // Width is the screen width minus 30dp, and height follows the paper ratio. For example,
        // 1080px minus 90px (at 3x density) gives 990, and a ratio of 0.75 gives a height of 1320.
        val width = ScreenUtil.getScreenSize().width - DensityUtil.dpToPx(30f)
        pageView.pageWidth = width
        pageView.pageHeight = (width / nordaFenDelegate.paperSize.ratio).toInt()
        // The loader gets the page view after its position and size are set above, and the
        // consumer replaces the whole layer list rather than appending to it.
        Observable.fromCallable(NordaFenItemsLoader(pageView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NordaFenListConsumer {
                    pageView.puzzleLayers.clear()
                    pageView.puzzleLayers.addAll(it)
                    pageView.invalidate()
                })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spcilepicpages, parent, false)
        return PuzzleViewHolder(view as ViewGroup)
    }

    private fun onClickCallback(pageView: NordaFenPageView) {
        // A repeated touch on the same page keeps its selection; a touch on another page clears
        // the old page's layer selection first.
        if (selectedPageView != pageView) {
            selectedPageView?.selectLayer(null)
            selectedPageView = pageView
        }
    }

    inner class PuzzleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pageView: NordaFenPageView

        init {
            pageView = itemView.findViewById(R.id.puzzle_page_view)
            // Every page view shares the adapter's delegate and reports touches through
            // onClickCallback.
            pageView.nordaFenDelegate = nordaFenDelegate
            pageView.onClickCallback = this@NordaFenAdapter::onClickCallback
        }
    }
}
