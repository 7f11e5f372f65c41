package com.base.library.util

import org.robolectric.RuntimeEnvironment
import com.base.bean.response.user.UserInfoBean
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The logged-in user, kept across screens: login stores it, profile updates keep the token, logout clears it. */
@RunWith(RobolectricTestRunner::class)
class UserUtilTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = UserUtil.clear()

    @Test
    fun laterSaveWithoutTokenKeepsTheToken() {
        assertTrue(UserUtil.isNotLogin())
        UserUtil.saveUserInfo(UserInfoBean(id = "7", token = "abc"))
        UserUtil.saveUserInfo(UserInfoBean(id = "7", userNick = "nick"))
        assertEquals("abc", UserUtil.getUserInfo()?.token)
        assertEquals("nick", UserUtil.getUserInfo()?.userNick)
        assertTrue(UserUtil.isMe("7"))
    }

    @Test
    fun clearLogsOut() {
        UserUtil.saveUserInfo(UserInfoBean(id = "7", token = "abc"))
        assertFalse(UserUtil.isNotLogin())
        UserUtil.clear()
        assertTrue(UserUtil.isNotLogin())
    }
}
