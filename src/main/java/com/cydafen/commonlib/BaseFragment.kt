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

    open fun isLazyLoadEnabled(): Boolean {
        return false
    }
}
