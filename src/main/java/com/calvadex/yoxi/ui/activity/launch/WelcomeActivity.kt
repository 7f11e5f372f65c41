/*
 * Shows a fixed three-page onboarding carousel with a row of indicator dots, then sends the user
 * on to the next screen. initView gives the ViewPager an adapter that inflates one page per entry
 * of lists, and a page listener that moves the highlighted dot and shows the continue button only
 * on the last page. The listener indexes dotsList, which initDots fills at the end of initView.
 * Tapping continue on the last page stores a flag in MMKV and picks login, main or the check
 * screen from stored values.
 */
package com.calvadex.yoxi.ui.activity.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvadex.yoxi.R
import com.calvadex.yoxi.databinding.ActivityWelcomeBinding
import com.calvadex.yoxi.http.viewmodel.BaseAppViewModel
import com.calvadex.yoxi.ui.activity.login.LoginActivity
import com.calvadex.yoxi.ui.activity.main.MainActivity
import com.calvadex.yoxi.ui.activity.main.check.MainForCheckActivity
import com.base.bean.response.main.WelcomeListBean
import com.base.library.ext.dp2px
import com.base.library.ext.loadImg
import com.base.library.mmkv.MMKVUtil
import com.base.library.ui.BaseViewModelActivity
import com.base.library.ui.delegate.ActivityViewBindingProperty
import com.base.library.ui.delegate.findRootView
import com.base.library.util.ClickUtil

/**
 * @description 欢迎页面
 */
class WelcomeActivity : BaseViewModelActivity<BaseAppViewModel>(), View.OnClickListener {

    private val mBinding: ActivityWelcomeBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityWelcomeBinding.bind(findRootView(activity))
    }
    /**
     * Built when the activity is constructed; its size sets the page count, the offscreen limit,
     * the dot count and every last-page check.
     */
    private val lists = getDataList()
    /**
     * Index of the dot now drawn as selected; starts at 0 because initDots marks dot 0 as
     * selected.
     */
    private var lastPosition = 0
    private val dotsList = arrayListOf<ImageView>()

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun getViewModel(): BaseAppViewModel = ViewModelProvider(this).get(BaseAppViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status and navigation bars are hidden before super.onCreate, and with this behavior
        // a swipe brings them back only for a moment.
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
        super.onCreate(savedInstanceState)
        fullScreen()
    }

    override fun initView() {
        super.initView()
        mBinding.tvContinue.setOnClickListener(this)
        mBinding.vpWelcome.apply {
            // With the limit equal to the page count (3), every page stays alive, so
            // instantiateItem runs once per page and destroyItem is not reached by ordinary
            // swiping.
            offscreenPageLimit = lists.size
            adapter = object : PagerAdapter() {
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val view = LayoutInflater.from(this@WelcomeActivity).inflate(R.layout.item_welcome, container, false)
                    // The !! throws if item_welcome lacks either id.
                    val topImg = view.findViewById<ImageView>(R.id.iv_top_img)!!
                    val bottomImg = view.findViewById<ImageView>(R.id.iv_bottom_img)!!
                    topImg.loadImg(lists[position].resTopId)
                    bottomImg.loadImg(lists[position].resBottomId)
                    // The page view must be added to the container and returned as the key,
                    // because isViewFromObject matches pages by identity.
                    container.addView(view)
                    return view
                }


                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    if (`object` is View) container.removeView(`object`)
                }

                override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

                override fun getCount(): Int = lists.size
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Example: jumping from page 0 to page 2 resets dot 0, highlights dot 2, sets
                    // lastPosition to 2 and shows the button, since 2 equals lists.size - 1.
                    dotsList[lastPosition].setImageResource(R.drawable.bg_welcome_dot)
                    dotsList[position].setImageResource(R.drawable.bg_welcome_dot_sel)
                    lastPosition = position
                    if (position == lists.size - 1) {
                        mBinding.tvContinue.visibility = View.VISIBLE
                    } else {
                        mBinding.tvContinue.visibility = View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
        initDots(lists)
    }


    override fun initObserve() {

    }

    override fun onClick(v: View?) {
        // Returns early when ClickUtil.isFastClick() is true, so a repeated tap cannot route
        // twice.
        if (ClickUtil.isFastClick()) return
        when (v) {
            mBinding.tvContinue -> {
                // On the last page the button leaves onboarding; on any other page it moves
                // forward exactly one page.
                if (mBinding.vpWelcome.currentItem == lists.size - 1) {
                    gotoNext()
                } else {
                    mBinding.vpWelcome.currentItem = mBinding.vpWelcome.currentItem + 1
                }
            }
        }
    }

    private fun getDataList(): MutableList<WelcomeListBean> {
        val list = mutableListOf<WelcomeListBean>()
        // Each entry holds a top image, a bottom image, a title and body text; only the two image
        // ids are read in this class.
        list.add(WelcomeListBean(R.drawable.ic_welcome_top_1, R.drawable.ic_welcome_botom_1, "专属客服经理为您服务", "没找到自己喜欢的游戏？\n立马找客服 1V1 专属服务 \n给你VIP般服务体验"))
        list.add(WelcomeListBean(R.drawable.ic_welcome_top_2, R.drawable.ic_welcome_botom_2, "秒冲到账", "APP内快速充值1秒到账 \n冲排名享福利快人一步"))
        list.add(WelcomeListBean(R.drawable.ic_welcome_top_3, R.drawable.ic_welcome_botom_3, "独家福利持续给到您", "免费代金券时时拿 \n限时充值活动天天有"))
        return list
    }

    private fun initDots(lists: MutableList<WelcomeListBean>) {
        lists.indices.forEach {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(if (it == 0) R.drawable.bg_welcome_dot_sel else R.drawable.bg_welcome_dot)
            // Each dot is 10dp square with 5dp on each side, so every dot takes 20dp of the row.
            val params = LinearLayout.LayoutParams(10.dp2px(), 10.dp2px())
            params.setMargins(5.dp2px(), 0, 5.dp2px(), 0)
            dotsList.add(imageView)
            mBinding.llDot.addView(imageView, params)
        }
    }

    private fun gotoNext() {
        // has_init is written before routing, whichever screen follows.
        MMKVUtil.encode("has_init", true)
        // need_login defaults to true, so with no stored value the user goes to login.
        if (MMKVUtil.decodeBool("need_login", true)) {
            LoginActivity.start(this)
        } else {
            // Only the exact string "0" opens MainActivity; any other value, or none, opens
            // MainForCheckActivity.
            if (MMKVUtil.decodeString("launch_type") == "0") {
                MainActivity.startActivity(this)
            } else {
                MainForCheckActivity.start(this)
            }
        }
    }
}
