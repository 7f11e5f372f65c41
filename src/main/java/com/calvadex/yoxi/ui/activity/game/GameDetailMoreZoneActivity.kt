/*
 * Lists the extra zones of a game, each with its opening time and district. start packs the
 * GameStart list into the intent under "bean", and initData reads it back with the same key and
 * hands it to the inner MyAdapter, which formats one row per entry. No view model data is
 * observed, and refresh and load more are both switched off, because the list comes only from the
 * intent.
 */
package com.calvadex.yoxi.ui.activity.game

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityRecyclerViewBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.base.bean.response.game.GameDetailBean
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.TimeUtil
import com.base.library.widget.decoration.RecycleViewDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GameDetailMoreZoneActivity : BaseViewModelActivity<BaseAppViewModel>() {
    private val mBinding: ActivityRecyclerViewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityRecyclerViewBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int = R.layout.activity_recycler_view

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun initView() {
        super.initView()
        mBinding.llTitleBar.setTitle(getString(R.string.game_detail_more_zone))
        mBinding.srlList.setEnableRefresh(false)
        mBinding.srlList.setEnableLoadMore(false)
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The key must match the "bean" used in start; if the extra is missing, the list is null
        // and goes to the adapter as it is.
        val list = intent?.getParcelableArrayListExtra<GameDetailBean.GameStart>("bean")
        mBinding.rvList.addItemDecoration(
            RecycleViewDecoration(
                resources.getDimensionPixelSize(R.dimen.layout_spacing),
                true,
            )
        )
        // The ArrayList read from the intent fits MyAdapter's MutableList parameter directly.
        mBinding.rvList.adapter = MyAdapter(list)
    }

    companion object {
        fun start(
            context: Context,
            lists: ArrayList<GameDetailBean.GameStart>?,
        ) {
            context.startActivity(
                Intent(
                    context,
                    GameDetailMoreZoneActivity::class.java
                ).putParcelableArrayListExtra("bean", lists)
            )
        }
    }

    /**
     * Left empty because this screen requests nothing from BaseAppViewModel.
     */
    override fun initObserve() {
    }

    inner class MyAdapter(lists: MutableList<GameDetailBean.GameStart>?) : BaseQuickAdapter<GameDetailBean.GameStart, BaseViewHolder>(
        R.layout.item_game_detail_more_zone,
        lists
    ) {
        override fun convert(
            holder: BaseViewHolder,
            item: GameDetailBean.GameStart,
        ) {
            // startTime is turned into a timestamp by TimeUtil.getLongTime and formatted with
            // month, day, hour and minute, and then startDistrict is added after a space.
            holder.setText(R.id.tv_game_open_type, "${TimeUtil.getStringTime(TimeUtil.getLongTime(item.startTime),"MM月dd日 HH:mm")} ${item.startDistrict}")
        }

    }
}
