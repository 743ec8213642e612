package com.star.cosmo.main.gift

import androidx.lifecycle.MutableLiveData
import app.gift.GiftClickListener
import app.gift.GiftWallPagerAdapter
import app.gift.GiftWallTitleAdapter
import app.gift.HiltActivityBase
import app.ui.binding.GiftWallBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.view.PageIndicatorChangeListener
import com.star.cosmo.main.ui.MainViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import top.symimi.mycy.R

/**
 * The gift wall of one user (the route's "extraCommon" user id): the gifts that user received, in a
 * pager under a tab row; the count of lit gifts shows above it (set by the page).
 */
@Route(path = "/module_main/GiftWallActivity")
class GiftWallActivity : HiltActivityBase<GiftWallBinding, MainViewModel>() {

    /** Id of the user whose wall is shown; the pager hands it to its page. */
    @JvmField
    val giftType: Lazy<Int> = lazy { intent.getIntExtra("extraCommon", -1) }

    /** Titles of the pager's tabs (one page). */
    @JvmField
    val titles = MutableLiveData(listOf("礼物墙"))

    override fun createBinding(): GiftWallBinding = GiftWallBinding.inflate(layoutInflater)

    override fun GiftWallBinding.initView() {
        toolbar.setNavigationIcon(R.mipmap.common_back_icon)
        toolbar.setNavigationOnClickListener(GiftClickListener(this@GiftWallActivity, 0))
        viewPager.adapter = GiftWallPagerAdapter(this@GiftWallActivity)
        val navigator = CommonNavigator(this@GiftWallActivity)
        navigator.adapter = GiftWallTitleAdapter(this@GiftWallActivity)
        magicIndicator.navigator = navigator
        viewPager.registerOnPageChangeCallback(PageIndicatorChangeListener(magicIndicator))
    }
}
