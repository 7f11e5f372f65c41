package com.calvadex.yoxi.util.loader

import android.os.Build
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import java.io.File

/**
 * 加载图片
 */
private fun loadImage(
    view: ImageView,
    url: String,
    imageLoader: ImageLoader = Coil.imageLoader(view.context),
    builder: ImageRequest.Builder.() -> Unit = {},
) {
    // Remote URLs, and any string on API 29 or newer, go to Coil unchanged. Below 29, other
    // strings are treated as file paths.
    if (url.startsWith("http") || url.startsWith("https") || Build.VERSION.SDK_INT >= 29) {
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .apply(builder)
            .build()
        imageLoader.enqueue(request)
    } else {
        // The string is wrapped in a File, so it must be a filesystem path here.
        val request = ImageRequest.Builder(view.context)
            .data(File(url))
            .target(view)
            .apply(builder)
            .build()
        imageLoader.enqueue(request)
    }
}
