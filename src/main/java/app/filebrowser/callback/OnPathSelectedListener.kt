/*
 * Callback that hands one selected path string to its implementer.
 */
package app.filebrowser.callback

interface OnPathSelectedListener {// 路径被选中后回调
    fun onPathSelected(path: String)
}
