/*
 * A form for creating or editing a manual combo item with a name, a price and pictures, which
 * returns the item to its caller. start may pass an existing bean. initData then fills the fields
 * and pictures from it, or shows one blank picture slot when there is none. Tapping a slot opens
 * the picker for up to mMaxPictureNum images, and uploadOssFile adds each upload's URL to
 * mPictureAdapter when it succeeds. On confirm the fields are checked, and mBean is either created
 * or updated and returned with RESULT_OK.
 */
package com.calvadex.yoxi.ui.activity.recharge.manual

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.recharge.PersonalComboPictureAdapter
import com.calvadex.yoxi.databinding.ActivityRechargePersonalComboBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.util.AliOssUtil
import com.calvadex.yoxi.util.PictureSelectUtil
import com.calvadex.yoxi.util.callback.OnOssUploadListener
import com.base.bean.response.recharge.RechargeComboListBean
import com.base.library.ext.dp2px
import com.base.library.ext.showToast
import com.base.library.ui.BaseViewModelActivity
import com.base.library.widget.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class RechargePersonalComboActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding: ActivityRechargePersonalComboBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRechargePersonalComboBinding.bind(activity.findRootView())
    }

    /**
     * Passed to the picker as the most images one selection may contain.
     */
    private val mMaxPictureNum = 3

    /**
     * Null while a new item is being created. Otherwise it holds the bean passed to start, which
     * is edited in place and returned.
     */
    private var mBean: RechargeComboListBean? = null

    internal val mPictureAdapter = PersonalComboPictureAdapter()

    companion object {
        fun start(context: Context, launch: ActivityResultLauncher<Intent>?, bean: RechargeComboListBean? = null) {
            val intent = Intent(context, RechargePersonalComboActivity::class.java).apply {
                putExtra("bean", bean)
            }
            launch?.launch(intent)
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.llTitleBar.setTitle(getString(R.string.recharge_combo_type_manual))
        //图片列表
        mBinding.rvPicture.adapter = mPictureAdapter
        mBinding.rvPicture.addItemDecoration(GridSpacingItemDecoration(3, 10.dp2px(), false))
        //确认按钮
        mBinding.tvConfirm.setOnClickListener(this)
        // Every slot opens the picker, whether it is the blank placeholder or an existing picture.
        mPictureAdapter.setOnItemClickListener { adapter, view, position ->
            PictureSelectUtil.selectMultiplePicture(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.let {
                        // The adapter is cleared first, so a new selection replaces every picture
                        // shown, the blank slot included. The list then fills again only as
                        // uploads succeed.
                        val list = emptyList<LocalMedia>()
                        mPictureAdapter.setList(list)
                        for (media in result) {
                            uploadOssFile(media.compressPath)
                        }
                    }
                }

                // Cancelling keeps the current pictures.
                override fun onCancel() {
                }

            }, mMaxPictureNum)
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mBean = intent?.getParcelableExtra("bean")
        if (mBean == null){
            // With no bean, one empty LocalMedia is shown so there is a slot to tap.
            mPictureAdapter.setList(listOf(LocalMedia()))
        }else{
            mBinding.etContent.setText(mBean?.name ?: "")
            mBinding.etPrice.setText(mBean?.price ?: "")
            // imagePath holds entries joined by commas. For example, "a.jpg,b.jpg" becomes two
            // entries whose compressPath is "a.jpg" and "b.jpg". A null imagePath hands null to
            // setList.
            mPictureAdapter.setList(mBean?.imagePath?.split(",")?.map { LocalMedia().apply {
                compressPath = it
            } })
        }
    }

    override fun initObserve() {
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvConfirm -> {
                val content = mBinding.etContent.text.toString().trim()
                val price = mBinding.etPrice.text.toString().trim()
                val pic = mPictureAdapter.getImgList()
                // The checks run in order: content, then pictures, then price. The first one that
                // fails shows a toast and keeps the screen open.
                if (content.isEmpty()) {
                    "请输入物品内容".showToast()
                    return
                }
                if (pic.isEmpty()) {
                    "请选择图片".showToast()
                    return
                }
                if (price.isEmpty()) {
                    "请输入物品价格".showToast()
                    return
                }
                val intent = Intent()
                if (mBean == null){
                    // A new item gets the current time in milliseconds, as a string, for its first
                    // argument, along with the constant 2.
                    mBean = RechargeComboListBean(System.currentTimeMillis().toString(), 2, content, price, pic)
                }else{
                    // An edited item is the same object that was read from the intent, so it is
                    // returned with its other fields unchanged.
                    mBean?.name = content
                    mBean?.imagePath = pic
                    mBean?.price = price
                }
                // Uses the "bean" key, the same key RechargeOfficialComboListActivity uses for its
                // result.
                intent.putExtra("bean", mBean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 上传文件到oss
     */
    internal fun uploadOssFile(compressPath: String?) {
        // The upload is given this activity's lifecycle along with the local compressed path.
        AliOssUtil.uploadFile(compressPath, lifecycle, object : OnOssUploadListener {
            override fun onSuccess(imgUrl: String) {
                // The adapter change is posted to the UI thread. The stored compressPath becomes
                // the uploaded URL, not a local path, and this is what the form later collects.
                runOnUiThread {
                    mPictureAdapter.addData(LocalMedia().apply {
                        this.compressPath = imgUrl
                    })
                }
            }

            override fun onFailed(exception: Exception?) {
                // A failure only shows a toast and adds no entry, so the list can end up shorter
                // than the selection.
                this@RechargePersonalComboActivity.getString(R.string.upload_failed).showToast()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_recharge_personal_combo
}
