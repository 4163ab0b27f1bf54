/*
 * Gives each view model one UIChangeLiveData whose single-delivery events carry requests to the
 * activity or fragment base that observes them. showDialog and dismissDialog fire two of these
 * events.
 */
package com.cydafen.pdfscan.common.ui.basebinding

import android.content.Intent
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), IBaseViewModel {

    private var uc: UIChangeLiveData? = null

    /**
     * The UIChangeLiveData is created on first read and kept for the life of the view model.
     */
    val uiChangeLiveData: UIChangeLiveData
        get() {
            if (uc == null) {
                uc = UIChangeLiveData()
            }
            return uc!!
        }

    /**
     * The class is inner, so each instance belongs to one BaseViewModel. It is itself a
     * SingleLiveEvent<Any>, but here it serves as a holder for the event fields.
     */
    inner class UIChangeLiveData : SingleLiveEvent<Any>() {
        /**
         * Getters like this one create the event on first read and store it, so the value they
         * return is never null.
         */
        var showDialogEvent: SingleLiveEvent<String>? = null
            get() {
                field = getOrCreateEvent(field)
                return field
            }
        var dismissDialogEvent: SingleLiveEvent<Void>? = null
            get() {
                field = getOrCreateEvent(field)
                return field
            }

        //跳转传值
        var routeEvent: SingleLiveEvent<Map<String, Any?>>? = null

        var startActivityEvent: SingleLiveEvent<Intent>? = null
            get() {
                field = getOrCreateEvent(field)
                return field
            }
        /**
         * finishEvent has no creating getter, so it stays null until an owner assigns it through
         * getOrCreateEvent.
         */
        var finishEvent: SingleLiveEvent<Void>? = null

        /**
         * This returns the given event, or a new one without storing it, so callers must assign
         * the result back to keep it.
         */
        fun <T> getOrCreateEvent(event: SingleLiveEvent<T>?): SingleLiveEvent<T> {
            return event ?: SingleLiveEvent()
        }
    }

    /**
     * postValue can be called from any thread; LiveData later calls setValue on the main thread,
     * and that call sets pending.
     */
    fun showDialog(title: String = "loading...") {
        uiChangeLiveData.showDialogEvent!!.postValue( title)
    }

    /**
     * setValue must run on the main thread, and LiveData throws IllegalStateException if it does
     * not.
     */
    fun dismissDialog() {
        uiChangeLiveData.dismissDialogEvent!!.setValue(null)
    }
}
