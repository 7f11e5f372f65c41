// Stand-in for the app's backend: the OSS upload target, and the images, packages and web pages the app loads.
package stubserver

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.crypto.Cipher

private val IMAGE = Regex("\\.(png|jpe?g|gif|webp)$", RegexOption.IGNORE_CASE)
private val SIZE = Regex("-(\\d{1,4})x(\\d{1,4})\\.[a-z]+$")

internal fun StubServer.files(r: Req): MockResponse {
    val key = URLDecoder.decode(r.rawPath, "UTF-8").removePrefix("/")
    return when (r.method) {
        "PUT", "POST" -> {
            // Only the access key id before the colon is compared with the ids that file/token
            // handed out, and the signature after it is never checked, whereas OSS rejects a
            // request whose signature does not match.
            val ak = r.header("Authorization").removePrefix("OSS ").substringBefore(':')
            if (ak !in issuedKeys) return MockResponse().setResponseCode(403).setHeader("Content-Type", "application/xml")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code><Message>unknown key</Message><RequestId>stub</RequestId></Error>")
            uploads[key] = r.bytes
            log("upload $key (${r.bytes.size} bytes)")
            MockResponse().setHeader("ETag", "\"${Rsa.md5(r.bytes).uppercase()}\"").setHeader("x-oss-request-id", "stub" + nextId())
                .setHeader("x-oss-hash-crc64ecma", java.lang.Long.toUnsignedString(crc64(r.bytes))).setHeader("Content-Length", "0")
        }
        "DELETE" -> { uploads.remove(key); MockResponse().setResponseCode(204) }
        else -> {
            // A stored upload whose key has an image extension is always served as image/png,
            // whatever type it was uploaded with, unlike OSS, which returns the Content-Type saved
            // with the object.
            val (type, bytes) = uploads[key]?.let { (if (IMAGE.containsMatchIn(key)) "image/png" else "application/octet-stream") to it }
                ?: when {
                    IMAGE.containsMatchIn(key) -> "image/png" to png(key)
                    key.endsWith(".apk") -> "application/vnd.android.package-archive" to
                        "stand-in package $key\n".let { line -> line.repeat(maxOf(64, seed.i("apkSize") / line.length)) }.toByteArray()
                    else -> "text/html; charset=utf-8" to page(key, r.query).toByteArray()
                }
            // a package resumes from a "Range: bytes=N-" and comes at seed "fileSpeed" bytes a second when that is set
            val from = if (!key.endsWith(".apk")) null else Regex("^bytes=(\\d+)-").find(r.header("Range"))?.groupValues?.get(1)?.toIntOrNull()?.coerceAtMost(bytes.size)
            val part = if (from == null) bytes else bytes.copyOfRange(from, bytes.size)
            val res = MockResponse().setHeader("Content-Type", type)
            if (from != null) res.setResponseCode(206).setHeader("Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}")
            if (key.endsWith(".apk") && seed.i("fileSpeed") > 0) res.throttleBody(maxOf(1, seed.i("fileSpeed") / 10).toLong(), 100, TimeUnit.MILLISECONDS)
            if (r.method == "HEAD") res.setHeader("Content-Length", part.size) else res.setBody(Buffer().write(part))
        }
    }
}

private fun page(key: String, q: Map<String, String>): String =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${key.substringAfterLast('/').ifEmpty { "页面" }}</title></head>" +
        "<body><h3>本地页面</h3><p>/$key</p>${q.entries.joinToString("") { "<p>${it.key}=${it.value}</p>" }}</body></html>"

/** A solid-colour PNG; the colour comes from the path, the size from a "-WxH" before the extension (default 96x96). */
private fun png(key: String): ByteArray {
    val m = SIZE.find(key)
    val w = m?.groupValues?.get(1)?.toInt()?.coerceIn(1, 1080) ?: 96
    val h = m?.groupValues?.get(2)?.toInt()?.coerceIn(1, 1920) ?: 96
    val c = key.hashCode()
    val rgb = byteArrayOf((0x40 + (c and 0x7f)).toByte(), (0x40 + (c shr 8 and 0x7f)).toByte(), (0x40 + (c shr 16 and 0x7f)).toByte())
    val raw = ByteArrayOutputStream()
    DeflaterOutputStream(raw).use { z -> repeat(h) { z.write(0); repeat(w) { z.write(rgb) } } }
    val out = ByteArrayOutputStream()
    val d = DataOutputStream(out)
    d.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(name: String, data: ByteArray) {
        d.writeInt(data.size); val crc = CRC32(); val nb = name.toByteArray()
        d.write(nb); d.write(data); crc.update(nb); crc.update(data); d.writeInt(crc.value.toInt())
    }
    chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(w); writeInt(h); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
    chunk("IDAT", raw.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

/** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
private fun crc64(b: ByteArray): Long {
    var crc = -1L
    for (x in b) {
        crc = crc xor (x.toLong() and 0xff)
        repeat(8) { crc = if (crc and 1L != 0L) (crc ushr 1) xor -0x3693a86a2878f0beL else crc ushr 1 }
    }
    return crc.inv()
}

/** The private half of the app's RSA key (RSAUtil's public key) and the digests the stand-in needs. */
internal object Rsa {
    lateinit var keyFile: File
    private val key by lazy {
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(keyFile.readText().trim())))
    }

    /** The text RSAUtil.encryptByPublicKeyStr encrypted (RSA/ECB/PKCS1Padding, Base64), or "" when it can't be read. */
    fun decrypt(b64: String): String = try {
        val c = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        c.init(Cipher.DECRYPT_MODE, key)
        String(c.doFinal(Base64.getMimeDecoder().decode(b64)), Charsets.UTF_8)
    } catch (e: Exception) { "" }

    fun md5(b: ByteArray): String = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }
    fun md5(s: String): String = md5(s.toByteArray())
}
