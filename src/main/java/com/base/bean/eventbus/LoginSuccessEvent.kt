package com.base.bean.eventbus

//------------------ login ------------------
class LoginSuccessEvent // 登录成功
