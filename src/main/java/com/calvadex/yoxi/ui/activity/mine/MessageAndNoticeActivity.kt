package com.calvadex.yoxi.ui.activity.mine

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.calvadex.yoxi.R
import com.calvadex.yoxi.adapter.base.BaseViewPagerFragmentAdapter2
import com.calvadex.yoxi.databinding.ActivityMessageAndNoticeBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.fragment.message.MyMessageFragment
import com.calvadex.yoxi.ui.fragment.message.SystemNoticeFragment
import com.base.bean.eventbus.MyMessageClickEvent
import com.base.bean.enumb.UserActionEnum
import com.base.bean.response.message.MyUnReadMessageBean
import com.base.library.ext.get99Plus
import com.base.library.ext.isHttpSuccess
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.BaseViewModelFragment
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil
import com.base.library.util.UserActionUtil
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * usage:消息通知
 */
class MessageAndNoticeActivity : BaseViewModelActivity<BaseAppViewModel>() ,View.OnClickListener {
    private val mBinding: ActivityMessageAndNoticeBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMessageAndNoticeBinding.bind(findRootView(activity))
    }
    private val systemNoticeFragment = SystemNoticeFragment()
    private val myMessageFragment = MyMessageFragment()

    override fun initObserve() {
        mViewModel.myMessageUnReadData.observe(this){
            if (isHttpSuccess(it)){
                val bean = (it.data as? MyUnReadMessageBean)
                bean?.let { bean->
                    if (bean.newDotLikeNum>0){
                        mBinding.tvUnRead.visibility = View.VISIBLE
                        mBinding.tvUnRead.text = bean.newDotLikeNum.get99Plus()
                    }else{
                        mBinding.tvUnRead.visibility = View.GONE
                    }
                }
            }
        }
    }
    override fun getViewModel(): BaseAppViewModel {
        return ViewModelProvider(this).get(BaseAppViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_and_notice
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        val fragments:List<BaseViewModelFragment<BaseAppViewModel>> = listOf(systemNoticeFragment,myMessageFragment)
        mBinding.vpMessage.offscreenPageLimit = fragments.size
        mBinding.vpMessage.adapter = BaseViewPagerFragmentAdapter2(this, fragments)
        val textLists:List<String> = listOf(getString(R.string.message_system),getString(R.string.message_my))
        TabLayoutMediator(mBinding.tabLayout, mBinding.vpMessage) { tab, position ->
            tab.text = textLists[position]
        }.attach()
        mBinding.vpMessage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                UserActionUtil.uploadAction(UserActionEnum.MINE_MESSAGE_NOTICE_TAB,null,textLists[position])
            }
        })
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        mViewModel.getMyMessageUnRead()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {
        if (ClickUtil.isFastClick()) return

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun myMessageClick(event: MyMessageClickEvent){
        mBinding.tvUnRead.visibility = View.GONE
    }
}
