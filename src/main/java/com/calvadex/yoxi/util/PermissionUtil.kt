/*
 * Thin wrappers over XXPermissions for checking permissions, requesting them, and opening the
 * permission settings screen.
 */
package com.calvadex.yoxi.util

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    fun hasPermission(context: Context?, vararg permissions: String): Boolean {
        return XXPermissions.isGranted(context, permissions)
    }

    /**
     * The result of the request arrives through the callback, not as a return value.
     */
    fun applyPermission(context: Context, callback: OnPermissionCallback, vararg permissions: String) {
        XXPermissions.with(context)
            .permission(permissions)
            .request(callback)
    }

    fun gotoSetting(activity: Activity) {
        XXPermissions.startPermissionActivity(activity)
    }

}
