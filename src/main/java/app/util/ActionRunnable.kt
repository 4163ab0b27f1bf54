/*
 * Wraps a Kotlin lambda as a Runnable so that ThreadUtils can hand it to its executor or Handler.
 */
package app.util

class ActionRunnable(val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
