/*
 * Shows the recharge combos for one game and hands the tapped one back to the screen that launched
 * it. start builds an intent with the game id and an optional current id and fires it through a
 * result launcher. initData stores the id in mGameId and calls getListData, which shows a loading
 * dialog and asks the view model for the list. initObserve fills the adapter when a successful
 * response arrives. An item tap returns that item with RESULT_OK and closes the screen.
 */
package com.calvadex.yoxi.ui.activity.recharge.manual

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.recharge.RechargeOfficialComboListAdapter
import com.calvadex.yoxi.databinding.ActivityRechargeOfficialComboListBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.library.ext.dp2px
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelActivity
import com.base.library.util.ClickUtil
import com.base.library.widget.decoration.RecycleViewDecoration

class RechargeOfficialComboListActivity : BaseViewModelActivity<BaseAppViewModel>() {

    /**
     * Read from the "id" extra in initData. It stays empty when the extra is missing, and the
     * empty value is still sent to the list request.
     */
    private var mGameId: String = ""

    private val mBinding: ActivityRechargeOfficialComboListBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRechargeOfficialComboListBinding.bind(activity.findRootView())
    }

    private val mAdapter = RechargeOfficialComboListAdapter()

    companion object {
        // Nothing is started when launch is null, because the intent is only fired through it.
        // currentId is not used here; it comes back unchanged in the result under "content".
        fun start(context: Context, gameId: String, launch: ActivityResultLauncher<Intent>?, currentId: String? = null) {
            val intent = Intent(context, RechargeOfficialComboListActivity::class.java).apply {
                putExtra("id", gameId)
                putExtra("content", currentId)
            }
            launch?.launch(intent)
        }
    }

    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun initObserve() {
        // Only successful responses reach the adapter. A failed response leaves the list as it
        // was.
        mViewModel.rechargeComboListData.observe(this) {
            if (isHttpSuccess(it)) {
                mAdapter.setList(it.data)
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.llTitleBar.setTitle(getString(R.string.recharge_combo_type_auto))
        //列表
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.addItemDecoration(RecycleViewDecoration(12.dp2px()))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //快速点击拦截
            if (ClickUtil.isFastClick()) return@setOnItemClickListener
            // The result holds the tapped item under "bean" and the currentId given to start, so
            // the caller can tell which of its entries this choice replaces.
            val intent = Intent().apply {
                putExtra("bean", mAdapter.getItem(position))
                putExtra("content", getIntent().getStringExtra("content"))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        intent?.apply {
            // A missing intent skips both the id and the request, so the list stays empty.
            mGameId = getStringExtra("id") ?: ""
            //获取列表数据
            getListData()
        }
    }

    /**
     * 获取列表数据
     */
    fun getListData() {
        showLoadingDialog()
        // mGameId must be set before this call; initData sets it first.
        mViewModel.getRechargeComboList(mGameId)
    }

    override fun getLayoutId(): Int = R.layout.activity_recharge_official_combo_list
}
