/*
 * Creates a ControlPoint for the page view's context whose flag is the inverse of the pattern's
 * lockSize, so a locked pattern passes false.
 */
package app.nordafen.loader

import app.nordafen.view.ControlPoint
import com.cydafen.pdfscan.funclist.nordafen.ui.nordafen.NordaFenPageView
import java.util.concurrent.Callable

internal class NordaFenTemplateCreator(private val pageView: NordaFenPageView) :
    Callable<ControlPoint> {
    override fun call(): ControlPoint {
        return ControlPoint(pageView.context, !pageView.nordaFenDelegate.nordaFenPattern.lockSize)
    }
}
