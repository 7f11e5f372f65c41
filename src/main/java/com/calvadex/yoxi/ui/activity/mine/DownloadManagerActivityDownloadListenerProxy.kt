/*
 * Forwards Aria's complete, stop and running callbacks for download tasks to the
 * DownloadManagerActivity that Aria supplies through setListener.
 */
package com.calvadex.yoxi.ui.activity.mine

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria looks this proxy up by the activity's class name plus "$$DownloadListenerProxy"
class `DownloadManagerActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

	private lateinit var obj: DownloadManagerActivity

	override fun onTaskComplete(task: DownloadTask?) {
		obj.onTaskComplete(task)
	}

	override fun onTaskStop(task: DownloadTask?) {
		obj.onTaskStop(task)
	}

	override fun onTaskRunning(task: DownloadTask?) {
		obj.onTaskRunning(task)
	}

	override fun setListener(obj: Any?) {
		// This is the only place obj is set, so a callback arriving before it would throw, and any
		// other argument type fails the cast.
		this.obj = obj as DownloadManagerActivity
	}

}
