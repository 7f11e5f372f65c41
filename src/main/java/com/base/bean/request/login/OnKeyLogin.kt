package com.base.bean.request.login

/**
 * 一键登录参数；短信登录时为空。
 */
class OnKeyLogin
