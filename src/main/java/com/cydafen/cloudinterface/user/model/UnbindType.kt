/*
 * Closed set of two singleton unbind targets: WeChat and Mobile.
 */
package com.cydafen.cloudinterface.user.model

sealed class UnbindType {

    object WeChat : UnbindType()
    object Mobile : UnbindType()
}
