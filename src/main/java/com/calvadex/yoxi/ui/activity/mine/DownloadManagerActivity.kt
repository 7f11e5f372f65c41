/*
 * Lists the downloads stored in DownloadApkUtil.urlMaps and keeps each row in step with Aria.
 * initView registers the activity with Aria, fills the adapter once from urlMaps and wires the row
 * clicks. Aria then calls the three onTask methods through the listener proxy, and each one passes
 * its task to updateData. Deleting a row removes it from both urlMaps and the adapter.
 */
package com.calvadex.yoxi.ui.activity.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.DownloadManagerAdapter
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.util.DownloadApkUtil
import com.calvadex.yoxi.util.PopUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.widget.decoration.RecycleViewDecoration

/**
 * 下载管理
 */
class DownloadManagerActivity : BaseViewModelActivity<BaseAppViewModel>() {

    //-----------------------------------------vbind---------------------------------------------

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRecyclerViewBinding.bind(findRootView(activity))
    }

    //-----------------------------------------params---------------------------------------------

    private val mAdapter = DownloadManagerAdapter()

    //-----------------------------------------override---------------------------------------------

    override fun getLayoutId() = R.layout.activity_recycler_view

    override fun getViewModel() = ViewModelProvider(this)[BaseAppViewModel::class.java]

    override fun initView() {
        super.initView()
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing), true
            )
        )
        // Registers this activity with Aria so that its download callbacks reach onTaskRunning,
        // onTaskStop and onTaskComplete through the listener proxy.
        Aria.download(this).register()
        mBinding.llTitleBar.setTitle(getString(R.string.download_manager))
        mBinding.rvList.adapter = mAdapter
        // Pull-to-refresh and load-more are both off because the list is built only once, from
        // urlMaps.
        mBinding.srlList.setEnableRefresh(false)
        mBinding.srlList.setEnableLoadMore(false)
        // 进度条的刷新速度
        mBinding.rvList.itemAnimator?.changeDuration = 0

        // 默认全部任务渲染
        for (i in 0 until DownloadApkUtil.urlMaps.size()) {
            // Values are read by index from 0 until size(), so the rows appear in urlMaps' own
            // index order.
            val bean = DownloadApkUtil.urlMaps.valueAt(i)
            mAdapter.addData(bean)
        }
        mAdapter.setEmptyView(R.layout.layout_empty)

        // 监听事件
        initListener()
    }

    override fun initObserve() {
    }

    //-----------------------------------------private---------------------------------------------

    private fun updateData(task: DownloadTask?) {
        // Scans every row and compares keys. On a match it returns early if the task is null;
        // otherwise it replaces that row with task.entity when that is non-null. For example, a
        // running task whose key equals row 2's key refreshes row 2's progress.
        mAdapter.data.forEachIndexed { index, absEntity ->
            if (absEntity.key == task?.key) {
                task ?: return
                task.entity?.let {
                    mAdapter.setData(index, it)
                }
            }
        }
    }

    //-----------------------------------------download-------------------------------------------

    fun onTaskRunning(task: DownloadTask?) {
        updateData(task)
    }

    fun onTaskStop(task: DownloadTask?) {
        updateData(task)
    }

    fun onTaskComplete(task: DownloadTask?) {
        updateData(task)
    }

    //-----------------------------------------listener-------------------------------------------

    private fun initListener() {
        // These ids must be registered before the child click listener below receives taps on the
        // progress bar or the delete icon.
        mAdapter.addChildClickViewIds(R.id.pb_progress, R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (ClickUtil.isFastClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.pb_progress -> {
                    // Looks the task up by the row entity's id and, if Aria finds it, hands it to
                    // DownloadApkUtil to start or pause. The row is redrawn either way.
                    Aria.download(this).load(mAdapter.getItem(position).id)
                        ?.apply {
                            DownloadApkUtil.startDownloadOrPause(this)
                        }
                    mAdapter.notifyItemChanged(position)
                }

                R.id.iv_delete -> {
                    PopUtil.showConfirmPop(
                        this,
                        getString(R.string.toast_delete_download),
                        {
                            // 先删除下载内容
                            Aria.download(this)
                                .load(mAdapter.getItem(position).id)
                                ?.apply {
                                    // The order matters here. The Aria task is cancelled first,
                                    // then its key leaves urlMaps so a rebuilt list skips it, and
                                    // last the row is removed at the position captured when it was
                                    // tapped.
                                    ignoreCheckPermissions().cancel(true)
                                    DownloadApkUtil.urlMaps.remove(entity.key)
                                    mAdapter.removeAt(position)
                                }
                        }
                    )
                }

                else -> {}
            }
        }

    }

}
