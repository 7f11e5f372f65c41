package com.base.bean.eventbus

/**
 * 游戏收藏变化的通知
 */
class CollectGameChangedEvent
