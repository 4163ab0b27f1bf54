/*
 * Runs lambdas on a shared scheduled pool sized to the processor count plus one, or on the main
 * thread through a Handler bound to the main Looper. Every lambda is wrapped in ActionRunnable
 * before it is handed over.
 */
package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadUtils {
    companion object ThreadUtils {
        //开启线程池
        @JvmField
        val executor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors() + 1
        )

        val mainThread: Thread = Looper.getMainLooper().thread
        val mainHandler: Handler = Handler(Looper.getMainLooper())

        //后台线程延迟执行
        fun runInBackgroundDelayed(delay: Int, action: () -> Unit) {
            // The delay is in milliseconds; zero or a negative delay runs as soon as a worker is
            // free.
            executor.schedule(ActionRunnable(action), delay.toLong(), TimeUnit.MILLISECONDS)
        }

        //UI线程执行
        fun runOnMainThread(action: () -> Unit) {
            // From another thread the action is queued and runs later. On the main thread it runs
            // at once, before this method returns.
            if (Thread.currentThread() != mainThread) {
                mainHandler.post(ActionRunnable(action))
            } else {
                action.invoke()
            }
        }

        fun runOnMainDelayed(delay: Long, action: () -> Unit) {
            try {
                // The delay is in milliseconds, and the action runs on the main thread even if
                // this is called from the main thread.
                mainHandler.postDelayed(ActionRunnable(action), delay)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        fun runInBackground(action: () -> Unit) {
            executor.execute(ActionRunnable(action))
        }
    }
}
