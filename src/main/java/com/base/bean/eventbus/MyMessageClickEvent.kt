package com.base.bean.eventbus

/**
 * 通知 我的消息界面
 */
class MyMessageClickEvent
