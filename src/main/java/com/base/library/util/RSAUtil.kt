package com.base.library.util

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * 描述：RSA 公钥加密
 */
object RSAUtil {

    /**
     * Base64 X.509 public key (RSA 2048) used when the caller passes none; its private half belongs
     * to the server that reads the encrypted values.
     */
    private const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtIGk/0A/er71WnQVXSAjwYSpUjkSARi2+CV2H5csoQMygU9+Ni7QMH9nUN78eoNxRxkmw8sz/2ALzJU1oCbzKaHj9iR0RSuu7mFO8zWL9x88O0ekoYKaTWZ6Wt+KN5HSqIMivTzSIDLpIkiYvbNUqcidyrpY9kz4JSoCHODNN3yzf3isUMp9ATjzP4dG8+e/2EgLqnoGtdCv4x4ZAFU9YhsR6q9opt5uNSvwo/rvqldidhK1ZSTn2mHlCYHqVGSnxDDBKUJsz+5BaBR7nUs+6uL6SVe0+AMhv8/Gm8PDbSu7MyQb/XsdXn0+n+v/+rRsHBTU6F3VAsJWF0sq1moWnQIDAQAB"

    /**
     * Encrypts the UTF-8 bytes of [data] with [publicKey] (Base64 X.509) as RSA/ECB/PKCS1Padding
     * and returns the result in Base64 without line breaks.
     */
    fun encryptByPublicKeyStr(data: String, publicKey: String = PUBLIC_KEY): String {
        val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
        val key = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
