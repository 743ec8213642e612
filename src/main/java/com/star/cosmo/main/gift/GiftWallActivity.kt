package com.star.cosmo.main.gift

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import app.gift.AvatarClickHandler
import app.gift.CopyClickHandler
import app.gift.GiftClickListener
import app.gift.GiftWallPagerAdapter
import app.gift.GiftWallTitleAdapter
import app.gift.HiltActivityBase
import binding.ProfileBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.ktx.StringKt.avatarThumbnail
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.view.PageIndicatorChangeListener
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.main.user.fetchUserInfoDetail
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import top.symimi.mycy.R
import views.ViewUtils

/**
 * The gift wall of one user (the route's "extraCommon" user id): the gifts that user received, in a
 * pager under a tab row; the count of lit gifts shows above it (set by the page). The header shows
 * that user's avatar (tap: full screen) and number (tap: copied).
 */
@Route(path = "/module_main/GiftWallActivity")
class GiftWallActivity : HiltActivityBase<ProfileBinding, MainViewModel>() {

    private val commonViewModel: CommonViewModel by viewModels()

    /** Id of the user whose wall is shown; the pager hands it to its page. */
    @JvmField
    val giftType: Lazy<Int> = lazy { intent.getIntExtra("extraCommon", -1) }

    /** Titles of the pager's tabs (one page). */
    @JvmField
    val titles = MutableLiveData(listOf("礼物墙"))

    override fun createBinding(): ProfileBinding = ProfileBinding.inflate(layoutInflater)

    override fun ProfileBinding.initView() {
        toolbar.setNavigationIcon(R.mipmap.common_back_icon)
        toolbar.setNavigationOnClickListener(GiftClickListener(this@GiftWallActivity, 0))
        viewPager.adapter = GiftWallPagerAdapter(this@GiftWallActivity)
        val navigator = CommonNavigator(this@GiftWallActivity)
        navigator.adapter = GiftWallTitleAdapter(this@GiftWallActivity)
        magicIndicator.navigator = navigator
        viewPager.registerOnPageChangeCallback(PageIndicatorChangeListener(magicIndicator))
        ViewUtils.onClick(contentText, CopyClickHandler(this) as (View) -> Unit)
    }

    override fun setupListeners() {
        commonViewModel.fetchUserInfoDetail(giftType.value)
    }

    override fun observeViewModel() {
        commonViewModel.userCenterData.observe(this) { data ->
            data ?: return@observe
            mBinding.header.loadAvatar(avatarThumbnail(data.avatar))
            mBinding.contentText.text = data.userNumber
            ViewUtils.onClick(mBinding.header, AvatarClickHandler(data, this) as (View) -> Unit)
        }
    }
}
