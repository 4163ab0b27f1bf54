/*
 * Adapts the EasyPermissions callbacks so that a subclass overrides only what it needs. A denial
 * goes to a and a grant goes to b. The raw result hook and both forwarded hooks do nothing by
 * default.
 */
package com.cydafen.commonlib.permissions

import pub.devrel.easypermissions.EasyPermissions

open class BasePermissionCallback : EasyPermissions.PermissionCallbacks {
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) = a(requestCode, perms)

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) = b(requestCode, perms)

    open fun a(requestCode: Int, perms: MutableList<String>) {
    }

    open fun b(requestCode: Int, perms: MutableList<String>) {
    }
}
