/*
 * Wraps one NewVersionInfo, which has no default and must be supplied.
 */
package com.base.bean.response

data class UpdateAppBean(var newVersionInfo: NewVersionInfo)
