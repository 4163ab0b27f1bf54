package g.app.feature.tools.pdf.render.options

/** How pages are rendered: [zoomFactor] scales the page when no target size is given (1 = 72 dpi). */
class RenderOptions {
    var zoomFactor: Float = 1f
        private set

    fun setZoom(zoom: Float) {
        zoomFactor = zoom
    }
}
