/*
 * Declares Retrofit suspend endpoints that report page visits and user actions as JSON bodies and
 * send a model string as a query parameter; each returns BaseBean<Any>, and
 * RetrofitUtil.getRetrofitApi builds the implementation.
 */
package com.base.library.http.util

import com.base.bean.request.ActivityPageRequest
import com.base.bean.request.UserActionRequest
import com.base.bean.response.base.BaseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseApi {

    /**
     * url统计
     */
    @POST("app/buriedPoint/app-pages-record/bpAppPages")
    suspend fun activityPage(@Body request: ActivityPageRequest): BaseBean<Any>

    /**
     * 操作记录
     */
    @POST("buriedPoint/user-action-records/addBuriedPoint")
    suspend fun userActionRecord(@Body request: UserActionRequest): BaseBean<Any>

    /**
     * 上传OAID
     */
    @GET("app/tgClueConversion/report")
    suspend fun postOAID(@Query("model") model: String): BaseBean<Any>
}
