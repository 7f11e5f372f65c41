/*
 * Shows an available update from the entity and prompter proxy that show puts on a new instance,
 * and lets the user download it. onViewCreated fills the title, release notes and close icon, or
 * dismisses at once when the entity, proxy or binding is missing. The update button hands the
 * download to the proxy, whose listener callbacks swap the button for a progress bar and then
 * dismiss the dialog. The binding exists only from onCreateView to onDestroyView, and each
 * callback reads it through a null check.
 */
package com.calvadex.yoxi.ui.fragment.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.LayoutUpdateBinding
import com.base.library.util.ClickUtil
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.impl.DefaultPrompterProxyImpl
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File
import kotlin.math.roundToInt

/**
 * 版本更新弹窗
 */
class MyUpdateDialogFragment : DialogFragment() {

    private var mBinding: LayoutUpdateBinding? = null

    private var mUpdateEntity: UpdateEntity? = null

    private var mPrompterProxy: DefaultPrompterProxyImpl? = null

    companion object {
        private const val TAG = "MyUpdateDialogFragment"

        fun show(
            fragmentManager: FragmentManager,
            updateEntity: UpdateEntity,
            prompterProxy: DefaultPrompterProxyImpl,
            promptEntity: PromptEntity
        ) {
            val fragment = MyUpdateDialogFragment()
            fragment.mUpdateEntity = updateEntity
            fragment.mPrompterProxy = prompterProxy
            fragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutUpdateBinding.inflate(inflater, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val updateEntity = mUpdateEntity
        val binding = mBinding
        // The entity and the proxy are not saved with the state, so a recreated dialog has nothing to show.
        if (updateEntity == null || mPrompterProxy == null || binding == null) {
            dismissAllowingStateLoss()
            return
        }
        // Back and outside taps cannot dismiss the dialog; only the close icon, background
        // download or a finished download do.
        isCancelable = false
        // For example, a versionName of 1.2.0 ends the title with " V1.2.0".
        binding.tvTitle.text = getString(R.string.update_title) + " V" + updateEntity.versionName
        binding.tvUpdateInfo.text = updateEntity.updateContent
        binding.npbProgress.visibility = View.GONE
        binding.btnBackgroundUpdate.visibility = View.GONE
        // 强制更新不能关闭
        binding.ivClose.visibility = if (updateEntity.isForce) View.GONE else View.VISIBLE
        binding.btnUpdate.setOnClickListener {
            // A double tap would otherwise start two downloads through the proxy.
            if (ClickUtil.isFastClick()) return@setOnClickListener
            startDownload(updateEntity)
        }
        binding.btnBackgroundUpdate.setOnClickListener {
            mPrompterProxy?.backgroundDownload()
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            // The icon is already hidden for a forced update; this check also blocks a click that
            // reaches the listener anyway.
            if (updateEntity.isForce) return@setOnClickListener
            mPrompterProxy?.cancelDownload()
            dismissAllowingStateLoss()
        }
    }

    /**
     * 开始下载，进度显示在进度条上，下载完成后安装
     */
    private fun startDownload(updateEntity: UpdateEntity) {
        mPrompterProxy?.startDownload(updateEntity, object : OnFileDownloadListener {
            override fun onStart() {
                mBinding?.let {
                    it.btnUpdate.visibility = View.GONE
                    it.npbProgress.progress = 0
                    it.npbProgress.visibility = View.VISIBLE
                    // A forced update offers no background option, so the user stays on the
                    // progress bar until the download ends.
                    it.btnBackgroundUpdate.visibility =
                        if (updateEntity.isForce) View.GONE else View.VISIBLE
                }
            }

            override fun onProgress(progress: Float, total: Long) {
                mBinding?.let {
                    // The progress is taken as a fraction of the whole: 0.42 with a bar max of 100
                    // shows 42.
                    it.npbProgress.progress = (progress * it.npbProgress.max).roundToInt()
                }
            }

            override fun onCompleted(file: File): Boolean {
                // After a forced update's download, the dialog stays open and still cannot be
                // closed.
                if (!updateEntity.isForce) {
                    dismissAllowingStateLoss()
                }
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone, any later download callbacks find no binding and leave the views
        // alone.
        mBinding = null
    }
}
