package com.base.bean.eventbus

//------------------ main ------------------
class GotoMyGameEvent // 去到我的游戏
