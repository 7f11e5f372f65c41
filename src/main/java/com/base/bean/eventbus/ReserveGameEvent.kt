/*
 * Event payload whose isReserved flag has no default, so senders must set it.
 */
package com.base.bean.eventbus

data class ReserveGameEvent(val isReserved: Boolean)
