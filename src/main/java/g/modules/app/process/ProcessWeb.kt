package g.modules.app.process

import android.app.Application
import android.content.Context

/** The ":web" process that hosts the X5 web views. */
class ProcessWeb(application: Application) : ProcessBase(application) {

    override fun attachBase(base: Context) {
    }

    override fun asynInit() {
    }

    override fun initMain() {
        initCore()
    }
}
