/*
 * Holds the two image resources and two texts for one welcome page.
 */
package com.base.bean.response.main

data class WelcomeListBean(
  //代表的是中间的图片资源id
  var resTopId: Int,
  //代表的是底部的图片资源id
  var resBottomId: Int,
  //代表页面的主要文案
  var title: String = "",
  //代表页面的小标题
  var content: String = ""
)
