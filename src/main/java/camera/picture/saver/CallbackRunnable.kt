/*
 * Blocks the thread that runs it until the saver has no pending pictures, then hands the saver's
 * own path list to onSaved while still holding the lock.
 */
package camera.picture.saver

class CallbackRunnable(
    val saver: PictureSaver,
    val onSaved: (List<String>) -> Unit
) : Runnable {

    override fun run() {
        synchronized(saver.lock) {
            // wait until every queued picture has been written
            while (saver.pendingCount.get() != 0) {
                try {
                    // An interrupt is only printed and the loop waits again; the loop also
                    // rechecks the count after any spurious wakeup.
                    saver.lock.wait()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            onSaved(saver.savedPaths)
        }
    }
}
