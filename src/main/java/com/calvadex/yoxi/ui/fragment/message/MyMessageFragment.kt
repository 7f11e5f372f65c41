/*
 * Shows the like-notification entry on the message screen and opens the like or collection message
 * lists. Unread counts arrive through the activity-scoped view model and are passed to setData,
 * which switches between the "no like" row and the "new like" row. Every click that passes the
 * fast-click check also posts a MyMessageClickEvent on the default EventBus.
 */
package com.calvadex.yoxi.ui.fragment.message

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.FragmentMessageMyBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.mine.my.MyMessageListActivity
import com.base.bean.enumb.UserActionEnum
import com.base.bean.eventbus.MyMessageClickEvent
import com.base.bean.response.message.MyUnReadMessageBean
import com.base.library.constants.HTTP_SUCCESS
import com.base.library.ext.addViewListener
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.DialogFragmentViewBindingProperty
import com.base.library.ui.delegate.FragmentViewBindingProperty
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import org.greenrobot.eventbus.EventBus

/**
 * 我的消息（红心、收藏 消息）
 */
class MyMessageFragment : BaseViewModelFragment<BaseAppViewModel>(R.layout.fragment_message_my), View.OnClickListener {
    // Dialog fragments and plain fragments need different binding lifecycles
    private val mBinding: FragmentMessageMyBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentMessageMyBinding> { fragment: Fragment ->
            FragmentMessageMyBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentMessageMyBinding> { fragment: Fragment ->
            FragmentMessageMyBinding.bind(fragment.requireView())
        }
    }

    /**
     * The unread count comes from the activity's request (the view model is shared, the activity checks the
     * result); observed here, it reaches this fragment once its view exists.
     */
    override fun initObserve() {
        mViewModel.myMessageUnReadData.observe(viewLifecycleOwner) {
            // Only successful responses with data change the rows; failures keep whatever was
            // shown before.
            if (it.code == HTTP_SUCCESS) {
                it.data?.let { bean -> setData(bean) }
            }
        }
    }

    /**
     * Same activity-scoped instance as the activity's, which is how the activity's unread request
     * reaches this fragment.
     */
    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(requireActivity()).get(BaseAppViewModel::class.java)
    }


    override fun initView() {
        super.initView()
        // Four rows are registered, but they pair up into two destinations: both like rows open
        // the like list and both collection rows open the collection list.
        addViewListener(
            this, listOf(
                mBinding.llNoLike,
                mBinding.llNewLike,
                mBinding.llNewCollect,
                mBinding.llCollectCount
            )
        )
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) return
        when (v?.id) {
            // List type 1 is the like list and type 2 the collection list; only the like path also
            // uploads a user action.
            R.id.ll_no_like, R.id.ll_new_like -> {
                UserActionUtil.uploadAction(UserActionEnum.MINE_MESSAGE_NOTICE_LIKE_CLICK)
                MyMessageListActivity.startActivity(context, getString(R.string.message_my_like), 1)
            }
            R.id.ll_new_collect, R.id.ll_collect_count -> {
                MyMessageListActivity.startActivity(context, getString(R.string.message_my_collect), 2)
            }
        }
        // Posted after the when, so it fires for any click that passes the fast-click check,
        // including views that match neither branch.
        EventBus.getDefault().post(MyMessageClickEvent())
    }

    /**
     * 设置数据
     */
    fun setData(bean: MyUnReadMessageBean) {
        // With newDotLikeNum 3 the "new like" row shows the formatted count; 0 or below shows the
        // "no like" row instead, and the collection rows are left unchanged either way.
        if (bean.newDotLikeNum > 0) {
            mBinding.llNoLike.visibility = View.GONE
            mBinding.llNewLike.visibility = View.VISIBLE
            mBinding.tvNewLike.text = getString(R.string.message_new_like, bean.newDotLikeNum)
        } else {
            mBinding.llNoLike.visibility = View.VISIBLE
            mBinding.llNewLike.visibility = View.GONE
        }
    }


}
