/*
 * Makes every BaseViewModel a LifecycleObserver, so the base activity and fragment can add it to
 * their lifecycle.
 */
package com.cydafen.pdfscan.common.ui.basebinding

import androidx.lifecycle.LifecycleObserver

interface IBaseViewModel : LifecycleObserver
