/*
 * Event payload with a required showNext flag, which has no default value.
 */
package com.base.bean.eventbus

data class GuideMainSearchEvent(val showNext: Boolean)
