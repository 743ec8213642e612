/*
 * Shows one guild's data on five period pages in a ViewPager2, with a row of five tab frames kept
 * in step with the pager. The guild is read from the "extraCommon" intent extra as JSON and handed
 * to every GuildDataFragment in the adapter before the adapter is attached. Tab clicks and page
 * swipes both go through onTabSelected, which bolds and underlines the matching tab and moves the
 * pager. The order of tabLayouts must match the page order, because a page position is used as an
 * index into it.
 */
package com.star.cosmo.mine.ui.guild

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.MineActivityGuildDataBinding
import app.guild.GuildDataFragment
import app.guild.HiltMyGuildActivityBase
import app.mine.adapter.BoxPagerAdapter
import com.blankj.utilcode.util.GsonUtils
import views.addOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ktx.immersionBar
import com.star.cosmo.mine.bean.GuildItem
import top.symimi.mycy.R

@Route(path = "/module_mine/GuildDataActivity")
class GuildDataActivity : HiltMyGuildActivityBase<MineActivityGuildDataBinding, GuildViewModel>() {

    private val viewModel: GuildViewModel by viewModels()

    val guildItem: GuildItem by lazy {
        // Parsed on first access, which happens in initView; the !! throws if parsing yields null.
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), GuildItem::class.java)!!
    }

    /**
     * Index equals pager position: onPageSelected reads tabLayouts[position], so more than five
     * pages would throw IndexOutOfBoundsException.
     */
    val tabLayouts: List<FrameLayout> by lazy {
        listOf(mBinding.today, mBinding.wekend, mBinding.month, mBinding.yesterday, mBinding.lastWeken)
    }

    private val textViews: List<TextView> by lazy {
        listOf(
            mBinding.todayTv,
            mBinding.wekendTv,
            mBinding.monthTv,
            mBinding.yesterdayTv,
            mBinding.lastWekenTv
        )
    }

    override fun createBinding(): MineActivityGuildDataBinding
        = MineActivityGuildDataBinding.inflate(layoutInflater)
    override fun initData() {}
    override fun MineActivityGuildDataBinding.initView() {
        immersionBar {
            statusBarColor(R.color.common_033D4E)
            autoDarkModeEnable(true)
            navigationBarEnable(false)
            statusBarDarkFont(false)
        }
        // Installs the toolbar as the action bar with an up arrow, whose click finishes the
        // activity.
        setSupportActionBar(mBinding.toolbar)
        val supportActionBar = getSupportActionBar()
        if(supportActionBar != null){
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        val supportActionBar1 = getSupportActionBar()
        if(supportActionBar1 != null){
            supportActionBar1.setDisplayShowHomeEnabled(true)
        }
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Each listener passes the clicked frame, and onTabSelected matches it to a tab by view
        // id.
        mBinding.today.addOnSafeClickListener {
            onTabSelected(it)
        }

        mBinding.wekend.addOnSafeClickListener {
            onTabSelected(it)
        }

        mBinding.month.addOnSafeClickListener {
            onTabSelected(it)
        }

        mBinding.yesterday.addOnSafeClickListener {
            onTabSelected(it)
        }

        mBinding.lastWeken.addOnSafeClickListener {
            onTabSelected(it)
        }



        // Each GuildDataFragment receives the guild before the adapter is set on the pager.
        val adapter = BoxPagerAdapter(this@GuildDataActivity)
        val guildId = guildItem
        adapter.fragments.forEachIndexed { index, fragment ->
            if(fragment is GuildDataFragment){
                fragment.guildItem = guildId
                guildId.guildId
            }
        }

        mBinding.viewPager.adapter = adapter
        // A limit of five on each side of the current page keeps all five pages alive once they
        // have been created.
        mBinding.viewPager.offscreenPageLimit = 5
        // A swipe restyles the tabs through the same path as a click; the setCurrentItem call it
        // makes targets the page already showing.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onTabSelected(tabLayouts[position])
            }
        })


    }
    override fun setupListeners() {}
    override fun observeViewModel() {}


    companion object {
        const val DEFAULT_TAB = 0

        // Highlights the tab with the given view's id and switches the pager to its page.
        @JvmStatic fun GuildDataActivity.onTabSelected(selectedTab: View){
            tabLayouts.forEach {
                // The first child of every tab frame must be a TextView, or this cast throws.
                val cp = it.getChildAt(0) as TextView
                // For example, a tap on wekend bolds wekendTv and gives it the indicator drawable,
                // while the other four are reset to plain with no drawable.
                if(it.id == selectedTab.id){
                    cp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.common_normal_indicator_3)
                    cp.setTypeface(Typeface.DEFAULT_BOLD)
                }else{
                    cp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    cp.setTypeface(Typeface.DEFAULT)
                }
            }
            // Ids map to fixed pages: today 0, wekend 1, month 2, yesterday 3, lastWeken 4. Any
            // other id only updates the styling above.
            when(selectedTab.id){
                R.id.today -> {
                    mBinding.viewPager.setCurrentItem(0)
                    mBinding.todayTv.setTextColor(Color.WHITE)
                }
                R.id.wekend -> {
                    mBinding.viewPager.setCurrentItem(1)
                    mBinding.wekendTv.setTextColor(Color.WHITE)
                }
                R.id.month -> {
                    mBinding.viewPager.setCurrentItem(2)
                    mBinding.monthTv.setTextColor(Color.WHITE)
                }
                R.id.yesterday -> {
                    mBinding.viewPager.setCurrentItem(3)
                    mBinding.yesterdayTv.setTextColor(Color.WHITE)
                }
                R.id.lastWeken -> {
                    mBinding.viewPager.setCurrentItem(4)
                    mBinding.lastWekenTv.setTextColor(Color.WHITE)
                }
                else ->{}
            }
        }
    }

}
