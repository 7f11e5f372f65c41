package com.calvadex.yoxi.host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The phone's gallery: a few plain placeholder pictures (solid-colour PNGs the host writes at start into the camera
 * folder) and the media store's provider, which lists them to the picture picker and opens them by their content Uri.
 */
class Gallery : ContentProvider() {

    companion object {
        private val colours = listOf(Color.rgb(230, 90, 70), Color.rgb(70, 160, 90), Color.rgb(60, 110, 210))
        private lateinit var pictures: List<File>

        /** Writes the pictures (once a process) and registers the media store's provider. */
        fun install() {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
            pictures = colours.mapIndexed { i, colour ->
                File(dir, "IMG_000${i + 1}.png").also { file ->
                    if (file.exists()) return@also
                    dir.mkdirs()
                    val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
            // opened as streams by their Uris (image loaders, the crop): a plain file stream, as closing one of the
            // provider's file descriptors needs java.io opened to Robolectric on this JVM
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            pictures.forEachIndexed { i, file ->
                resolver.registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)) { file.inputStream() }
            }
        }

        private const val SIZE = 600
    }

    override fun onCreate() = true

    /** A page of the pictures when the query asks for one ("60 offset 0"), else all of them. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val page = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(" offset ")?.map { it.trim().toInt() }
        return rows(projection, page?.getOrNull(1) ?: 0, page?.get(0) ?: pictures.size)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        rows(projection, 0, pictures.size)

    private fun rows(projection: Array<out String>?, offset: Int, limit: Int): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        pictures.withIndex().drop(offset).take(limit).forEach { (i, file) -> cursor.addRow(columns.map { column(it, i + 1L, file) }) }
        return cursor
    }

    private fun column(name: String, id: Long, file: File): Any? = when (name) {
        MediaStore.MediaColumns._ID -> id
        MediaStore.MediaColumns.DATA -> file.path
        MediaStore.MediaColumns.MIME_TYPE -> "image/png"
        MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT -> SIZE
        MediaStore.MediaColumns.SIZE -> file.length()
        MediaStore.MediaColumns.DISPLAY_NAME -> file.name
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> file.parentFile!!.name
        MediaStore.MediaColumns.BUCKET_ID -> file.parentFile!!.path.hashCode().toLong()
        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
        MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        else -> 0 // the duration, for videos
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = uri.lastPathSegment!!.toInt()
        return ParcelFileDescriptor.open(pictures[id - 1], ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
