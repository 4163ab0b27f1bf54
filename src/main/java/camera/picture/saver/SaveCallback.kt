/*
 * Receives each saved file path on the saver thread, or an empty string when the write failed.
 */
package camera.picture.saver

interface SaveCallback {

    fun onSaved(path: String)
}
