/*
 * Plain holder for a nullable fuzzy-search flag and nullable input text.
 */
package com.base.bean.mv

data class InputSearchBean(
    var showFuzzySearching: Boolean?,
    var inputText: String?
)
