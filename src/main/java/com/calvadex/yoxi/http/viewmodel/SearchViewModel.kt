/*
 * Shares search state through three public MutableLiveData: typed input, the query actually run,
 * and text tapped mid-search.
 */
package com.calvadex.yoxi.http.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.bean.mv.InputSearchBean

class SearchViewModel : BaseAppViewModel() {
    //输入框搜索的内容
    val inputSearchText = MutableLiveData<InputSearchBean>()
    //真正搜索的内容
    val realSearchText = MutableLiveData<String>()
    //搜索中的跳转
    val searchingClickText = MutableLiveData<String>()
}
