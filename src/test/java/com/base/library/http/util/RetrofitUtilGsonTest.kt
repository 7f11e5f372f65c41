package com.base.library.http.util

import com.base.bean.response.base.BaseBean
import com.base.bean.response.user.UserInfoBean
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Every answer of the server goes through RetrofitUtil's Gson, which must accept loose shapes instead of failing. */
class RetrofitUtilGsonTest {

    private fun parse(json: String): BaseBean<UserInfoBean> =
        RetrofitUtil.gson.fromJson(json, object : TypeToken<BaseBean<UserInfoBean>>() {}.type)

    @Test
    fun numbersAsStringsAndStringsAsNumbers() {
        val bean = parse("""{"success":true,"code":"200","timestamp":"17","data":{"id":12,"token":"t","status":"1"}}""")
        assertEquals(200, bean.code)
        assertEquals(17L, bean.timestamp)
        assertEquals("12", bean.data?.id)
        assertEquals(1, bean.data?.status)
    }

    @Test
    fun nullsAndWrongTypesFallBackToDefaults() {
        val bean = parse("""{"success":"yes","code":null,"message":null,"data":{"userNick":null,"realNameAuthStatus":1.5,"consumeNum":"x"}}""")
        assertFalse(bean.success)
        assertEquals(0, bean.code)
        assertEquals("", bean.message)
        assertEquals("", bean.data?.userNick)
        assertEquals(0, bean.data?.realNameAuthStatus)
        assertEquals(0, bean.data?.consumeNum)
    }
}
