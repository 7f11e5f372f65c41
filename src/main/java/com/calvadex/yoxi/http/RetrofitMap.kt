/*
 * Singleton that takes all of its behavior from BaseRetrofitMap and adds nothing.
 */
package com.calvadex.yoxi.http

import com.base.library.http.util.BaseRetrofitMap

object RetrofitMap : BaseRetrofitMap(){
}
