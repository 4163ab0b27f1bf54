package com.cydafen.commonlib.permissions

import pub.devrel.easypermissions.EasyPermissions

open class BasePermissionCallback : EasyPermissions.PermissionCallbacks {
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }

    override fun a(requestCode: Int, perms: MutableList<String>) {
    }

    override fun b(requestCode: Int, perms: MutableList<String>) {
    }
}
