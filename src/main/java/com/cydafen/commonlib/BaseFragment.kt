/*
 * Base fragment with overridable hooks: releaseResources runs after super.onDestroyView, while the
 * back-key and lazy-load hooks return false unless overridden.
 */
package com.cydafen.commonlib

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //释放资源泄露
        releaseResources()
    }

    open fun releaseResources() {

    }

    // true when the fragment has handled the back key
    open fun onBackPressed(): Boolean {
        return false
    }

    open fun isLazyLoadEnabled(): Boolean {
        return false
    }
}
