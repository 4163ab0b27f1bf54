package g.modules.app.process

import android.app.Application
import android.content.Context
import com.cydafen.pdfscan.funclist.common.GCoreWrapper

/** What one of the app's processes does while the application starts; ApplicationMain picks it by process name. */
abstract class ProcessBase(val application: Application) {

    abstract fun attachBase(base: Context)

    open fun onProcessAttached() {
    }

    abstract fun asynInit()

    abstract fun initMain()

    /** Creates the core modules (file engine, cache, conversion records) that every process works with. */
    fun initCore() {
        GCoreWrapper.getIns()
    }
}
