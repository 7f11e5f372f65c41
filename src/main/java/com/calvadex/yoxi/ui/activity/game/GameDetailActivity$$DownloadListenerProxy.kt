/*
 * Forwards Aria download callbacks to a GameDetailActivity: setListener binds the activity first,
 * then each of the six overridden callbacks passes its task, and for failures the exception, to
 * the matching activity method.
 */
package com.calvadex.yoxi.ui.activity.game

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria finds this listener by the "$$DownloadListenerProxy" class name suffix
class `GameDetailActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
	private lateinit var obj: GameDetailActivity
	
	override fun onWait(task: DownloadTask?) {
		obj.onWait(task)
	}
	
	override fun onTaskComplete(task: DownloadTask?) {
		obj.onTaskComplete(task)
	}
	
	override fun onTaskStop(task: DownloadTask?) {
		obj.onTaskStop(task)
	}
	
	override fun onTaskStart(task: DownloadTask?) {
		obj.onTaskStart(task)
	}
	
	override fun onTaskRunning(task: DownloadTask?) {
		obj.onTaskRunning(task)
	}
	
	override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
		obj.onTaskFail(task, e)
	}
	
	/**
	 * Any argument that is not a GameDetailActivity throws ClassCastException here, and a callback
	 * arriving before this call throws because obj is lateinit.
	 */
	override fun setListener(obj: Any?) {
		this.obj = obj as GameDetailActivity
	}
	
}
