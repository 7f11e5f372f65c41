/*
 * Shares one value, the total comment count, as a public Long MutableLiveData that any observer
 * can update.
 */
package com.calvadex.yoxi.http.viewmodel.game

import androidx.lifecycle.MutableLiveData
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel

/**
 *------------- Description -------------
 *游戏详情ViewModel
 *---------------------------------------
 */
class GameDetailViewModel:BaseAppViewModel() {
    val allCommentData = MutableLiveData<Long>() //评论总数
}
