/*
 * Builds one NordaFenItem for each index stored for the page view's position, keeping index order;
 * each item gets its draw rectangle, the paper-to-page width ratio and its initial matrix.
 */
package app.nordafen.loader

import app.nordafen.view.NordaFenItem
import com.cydafen.pdfscan.funclist.nordafen.ui.nordafen.NordaFenPageView
import java.util.concurrent.Callable

internal class NordaFenItemsLoader(private val pageView: NordaFenPageView) :
    Callable<List<NordaFenItem>> {
    override fun call(): List<NordaFenItem> {
        val list = arrayListOf<NordaFenItem>()
        // Throws if pageIndexes has no entry for this position.
        val indexList = pageView.nordaFenDelegate.pageIndexes[pageView.position]!!
        // For example, a paper width of 2480 over a pageWidth of 620 gives a ratio of 4.0.
        val ratio = pageView.nordaFenDelegate.paperSize.width.toFloat() / pageView.pageWidth
        indexList.forEach { index ->
            val drawRect = pageView.nordaFenDelegate
                .computeDrawRect(index.toInt(), pageView.pageWidth, pageView.pageHeight)
            val item = NordaFenItem(
                pageView.context, pageView.nordaFenDelegate,
                pageView.position, index.toInt(), drawRect, ratio
            )
            // postConcat applies the initial matrix after whatever the item's matrix already
            // holds.
            item.matrix.apply {
                this.postConcat(item.computeInitMatrix())
            }
            list.add(item)
        }
        return list
    }
}
