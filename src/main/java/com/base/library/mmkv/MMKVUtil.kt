/*
 * Wraps the default MMKV store in typed read and write helpers keyed by string. Each call fetches
 * MMKV.defaultMMKV() again and uses safe calls, so a null instance turns writes, remove and clear
 * into no-ops. Reads with a non-null type fall back to a fixed zero value in that case, while the
 * set, bytes and Parcelable reads return null.
 */
package com.base.library.mmkv

import android.os.Parcelable

import com.tencent.mmkv.MMKV

object MMKVUtil {

    fun encode(key: String, value: String?) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * When defaultMMKV() is null the elvis yields "" rather than the caller's defaultValue;
     * decodeInt, decodeBool, decodeLong, decodeFloat and decodeDouble likewise fall back to 0,
     * false, 0L, 0f and 0.0.
     */
    fun decodeString(key: String, defaultValue: String = ""): String = MMKV.defaultMMKV()?.decodeString(key, defaultValue) ?: ""

    fun encode(key: String, value: Int) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun decodeInt(key: String, defaultValue: Int = 0) = MMKV.defaultMMKV()?.decodeInt(key, defaultValue) ?: 0

    fun encode(key: String, value: Boolean) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = MMKV.defaultMMKV()?.decodeBool(key, defaultValue) ?: false

    fun encode(key: String, value: Long) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun decodeLong(key: String, defaultValue: Long = 0L): Long = MMKV.defaultMMKV()?.decodeLong(key, defaultValue) ?: 0L

    fun encode(key: String, value: Float) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun decodeFloat(key: String, defaultValue: Float = 0f) = MMKV.defaultMMKV()?.decodeFloat(key, defaultValue) ?: 0f

    fun encode(key: String, value: Double) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun decodeDouble(key: String, defaultValue: Double = 0.0) = MMKV.defaultMMKV()?.decodeDouble(key, defaultValue) ?: 0.0

    fun encode(key: String, value: Set<String>?) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * No elvis here, so a null result can mean either a missing key with a null default or no MMKV
     * instance.
     */
    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        MMKV.defaultMMKV()?.decodeStringSet(key, defaultValue)

    fun encode(key: String, value: ByteArray?) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? = MMKV.defaultMMKV()?.decodeBytes(key, defaultValue)

    fun encodeParcelable(key: String, value: Parcelable?) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    /**
     * The default passed to MMKV is null, so a missing key also returns null.
     */
    fun <T : Parcelable> decodeParcelable(key: String, cls: Class<T>): T? = MMKV.defaultMMKV()?.decodeParcelable(key, cls, null)

    fun remove(key: String) {
        MMKV.defaultMMKV()?.remove(key)
    }

    fun clear() {
        // Wipes every key in the default store, not only keys written through this object.
        MMKV.defaultMMKV()?.clear()
    }
}
