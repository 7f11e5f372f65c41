/*
 * Reads app and device facts on demand: package version code and name, Android ID, build brand,
 * model and OS version, SIM presence, and a proxy indicator string. Nothing is cached between
 * calls. Lookups that can throw fall back to default values instead of propagating.
 */
package com.base.library.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.Random

object AppUtil {

    fun getVersionCode(context: Context): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the full long version code is read; older releases widen the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed package lookup yields 1 instead of an exception.
            1L
        }
    }

    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getAndroidId(context: Context): String {
        // A null settings value becomes an empty string, so callers never see null.
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    val mobileBrand : String
        get() = Build.BRAND
    val mobileModel : String
        get() = Build.MODEL
    val systemVersionName : String
        get() = Build.VERSION.RELEASE
    val systemVersionCode : Int
        get() = Build.VERSION.SDK_INT

    fun hasSimCard(context: Context) : Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
        val simState = (telephonyManager as? TelephonyManager)?.simState
        // Only an absent or unknown state counts as no SIM. When the service is not a
        // TelephonyManager, simState is null, which passes both checks and returns true.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
    }

    // Returns a random value below 1000 when an HTTP proxy is configured, otherwise one from 1001 to 9000.
    fun isWifiProxy(): String {
        val proxyAddress = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort");
        val portStr = proxyPort ?: "-1"
        val port = portStr.toInt()
        // Both a non-empty host and a port are required. A host with no port property still takes
        // the second branch.
        return if (!TextUtils.isEmpty(proxyAddress) && port != -1) {
            Random().nextInt(1000).toString()
        } else {
            (Random().nextInt(8000) + 1001).toString()
        }
    }

}
