/*
 * Process handler for the background process: attaching adds no work of its own, and both
 * asynchronous and main initialization call the base initCore.
 */
package com.cydafen.pdfscan.appmain

import android.app.Application
import android.content.Context
import g.modules.app.process.ProcessBase
import app.util.ThreadUtils

class ProcessBackground(application: Application) : ProcessBase(application) {

    override fun attachBase(base: Context) {
    }

    override fun onProcessAttached() {
        super.onProcessAttached()
    }

    override fun asynInit() {
        initCore()

        ThreadUtils.runInBackgroundDelayed(5000) {

        }
    }

    override fun initMain() {
        initCore()
    }
}
