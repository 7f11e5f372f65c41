/*
 * Extension helpers that build Coil image requests and enqueue them asynchronously. loadAvatar
 * delegates to loadImg with a default error drawable. loadImg, loadImgWithBlur and preLoad use the
 * shared Coil loader from the context, while loadGif builds its own loader with a GIF-capable
 * decoder.
 */
package com.base.library.ext

import android.content.Context
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.ViewSizeResolver
import coil.transform.BlurTransformation
import com.base.library.R

fun ImageView.loadAvatar(
   any: Any?,
   @DrawableRes errorRes: Int = R.drawable.ic_default_avatar,
   @DrawableRes placeholderRes: Int = -1
) = loadImg(any, errorRes, placeholderRes)


fun ImageView.loadImg(
   any: Any?,
   @DrawableRes errorRes: Int = -1,
   @DrawableRes placeholderRes: Int = -1
) {
   
   Coil.imageLoader(context).enqueue(
      ImageRequest.Builder(context).data(any).target(this).apply {

         // -1 marks "no resource", so the defaults leave the placeholder and error images unset.
         if (placeholderRes != -1) {
            placeholder(placeholderRes)  //设置占位图
         }
         if (errorRes != -1) {
            error(errorRes) //设置错误图片
         }
      }.build()
   )
}

fun ImageView.loadImgWithBlur(
   any: Any?,
   radius: Float = 10f,
   sampling: Float = 1f
) {
   Coil.imageLoader(context).enqueue(
      ImageRequest.Builder(context).data(any).target(this).apply {
         transformations(BlurTransformation(context, radius, sampling))
      }.build()
   )
}


fun ImageView.loadGif(
   any: Any?
) {
   // A new loader is built on each call instead of reusing the shared Coil loader.
   val imageLoader = ImageLoader.Builder(context)
      .components {
         // ImageDecoderDecoder relies on the platform ImageDecoder from API 28 (P); older devices
         // fall back to GifDecoder.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder.Factory())
         } else {
            add(GifDecoder.Factory())
         }
      }
      .build()

   imageLoader.enqueue(
      ImageRequest.Builder(context)
         .data(any)
         .target(this)
         .build()
   )
}

fun Context.preLoad(any: Any?, imageView: ImageView? = null) {
   Coil.imageLoader(this).enqueue(
      ImageRequest.Builder(this).data(any).apply {
         if (null != imageView) {
            // With no target the image is only fetched ahead of time; sizing by the given view
            // matches that view's dimensions.
            size(ViewSizeResolver(imageView))
         }
      }.build()
   )
}
