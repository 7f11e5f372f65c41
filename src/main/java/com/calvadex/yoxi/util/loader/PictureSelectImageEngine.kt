/*
 * Sends every image request from the picture selector's ImageEngine to Coil through one private
 * helper. Each of the four overrides ignores its Context and any extra arguments and passes only
 * the target view and the url. The helper chooses how to hand the url to Coil. It builds a request
 * aimed at the view and enqueues it, so loading runs asynchronously on the given loader.
 */
package com.calvadex.yoxi.util.loader

import android.content.Context
import android.os.Build
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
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
    // A url starting with "http", which also matches "https", or any string on API 29 and above,
    // goes to Coil unchanged. Otherwise the url is treated as a local path, so on API 28
    // "/sdcard/a.jpg" is loaded as File("/sdcard/a.jpg").
    if (url.startsWith("http") || url.startsWith("https") || Build.VERSION.SDK_INT >= 29) {
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .apply(builder)
            .build()
        imageLoader.enqueue(request)
    } else {
        val request = ImageRequest.Builder(view.context)
            .data(File(url))
            .target(view)
            .apply(builder)
            .build()
        imageLoader.enqueue(request)
    }
}

/**
 * 相册图片加载引擎，所有加载都交给 Coil
 */
class PictureSelectImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        loadImage(imageView, url)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Coil has no target for the long-image view, so the image always goes to imageView.
        loadImage(imageView, url)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        loadImage(imageView, url)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        loadImage(imageView, url)
    }
}
