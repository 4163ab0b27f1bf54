package g.modules.app.process

import android.app.Application
import android.content.Context
import app.file.AppInitializer
import com.cydafen.pdfscan.appmain.welcome.WelcomeViewModel

/** The main (UI) process. The outside SDKs start only once the user has agreed to the privacy policy. */
class ProcessMain(application: Application) : ProcessBase(application) {

    override fun attachBase(base: Context) {
    }

    override fun asynInit() {
        initCore()
    }

    override fun initMain() {
        if (!WelcomeViewModel.shouldShowWelcome()) {
            AppInitializer.preInitSdks()
            AppInitializer.initSdks()
        }
    }
}
