/*
 * Feedback text plus user and machine identifiers; status and type default to zero.
 */
package com.base.bean.request.mine

data class FeedbackRequest(
    var content:String,
    var customUserId:String,
    var machineType:String,
    var status: Int=0,
    var type:Int=0,
)
