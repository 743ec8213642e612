/*
 * Builds the main screen's pager and its tab row, then on creation starts the account-side work.
 * The fragments and the tabs share one index order, so tab i stands for page i. A LoginEvent is
 * posted and the adolescent dialog is shown only on a fresh start, not when the activity is
 * recreated from saved state. The first-enter check, the first-recharge config and the
 * announcements load on every onCreate in lifecycleScope. A ResumeEvent is posted on each resume,
 * and a FirstChargeEvent delivered through EventBus opens the first-charge dialog.
 */
package com.star.cosmo.main.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.main.MainTabSelectListener
import app.mine.settings.AdolescentModelDialog
import annotations.FragmentRegistration
import app.tab.TabItemView
import app.ui2.announcementsCoroutine
import app.ui2.firstRechargeConfigCoroutine
import com.star.cosmo.common.event.FirstChargeEvent
import com.star.cosmo.common.event.LoginEvent
import com.star.cosmo.common.event.ResumeEvent
import com.star.cosmo.main.databinding.MainActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.symimi.mycy.R

/**
 * The main screen: four tabs (home, discover, message, mine) over a pager whose fragments are
 * made lazily by the MainActivity*Factory lambdas.
 */
@FragmentRegistration
class MainActivity : MainHiltBaseActivity<MainActivityMainBinding, MainViewModel>() {

    /**
     * A ViewModelLazy is built from the store, factory and creation-extras providers made with
     * this activity, so MainViewModel is looked up only when value is first read.
     */
    @JvmField
    val viewModelData: Lazy<MainViewModel> = ViewModelLazy(
        MainViewModel::class,
        MainActivityViewModelStore(this),
        MainActivityDefaultViewModelFactory(this),
        MainActivityCreationExtras(this)
    )

    /**
     * Each page is a Lazy, so its factory runs at the pager's first request for that position, and
     * later reads return the same instance.
     */
    val homeFragment = lazy(MainActivityHomeFactory)
    val discoverFragment = lazy(MainActivityDiscoverFactory)
    val messageFragment = lazy(MainActivityMessageFactory)
    val mineFragment = lazy(MainActivityMineFactory)

    /**
     * Each Triple holds (title, selected icon, normal icon), in the same order as the pages list
     * in setupViews; adding or reordering a tab means changing both.
     */
    private val tabs = listOf(
        Triple(R.string.main_tab_home, R.drawable.main_tab_home_selected, R.drawable.main_tab_home_normal),
        Triple(R.string.main_tab_discover, R.drawable.main_tab_discover_selected, R.drawable.main_tab_discover_normal),
        Triple(R.string.main_tab_message, R.drawable.main_tab_message_selected, R.drawable.main_tab_message_normal),
        Triple(R.string.main_tab_mine, R.drawable.main_tab_mine_selected, R.drawable.main_tab_mine_normal)
    )

    override fun createBinding(): MainActivityMainBinding = MainActivityMainBinding.inflate(layoutInflater)

    override fun setupViews(binding: MainActivityMainBinding) {
        val pages: List<Lazy<Fragment>> = listOf(homeFragment, discoverFragment, messageFragment, mineFragment)
        // Swiping is off, so the page changes only through the tab row's listener.
        binding.viewPager.isUserInputEnabled = false
        // The limit equals the page count (4), so every page is kept next to the current one and
        // none is destroyed when another tab is shown.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            // Reads the Lazy, which creates the fragment on first use.
            override fun createFragment(position: Int): Fragment = pages[position].value
        }
        // The tab at index 0 is both styled as selected and added as the selected tab; the view's
        // own look and the TabLayout's state must agree.
        tabs.forEachIndexed { index, (title, selected, normal) ->
            val item = TabItemView(this)
            item.id = R.id.main_item_tab
            item.title = getString(title)
            item.selectedImageRes = ContextCompat.getDrawable(this, selected)
            item.unSelectedImageRes = ContextCompat.getDrawable(this, normal)
            item.selectColor = ContextCompat.getColor(this, R.color.common_745edd)
            item.unSelectColor = ContextCompat.getColor(this, R.color.common_ff9E9E9E)
            item.setItemSelected(index == 0)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(item), index == 0)
        }
        // The listener is added after the tabs, so the initial selection of tab 0 made by addTab
        // does not reach it.
        binding.tabLayout.addOnTabSelectedListener(MainTabSelectListener(this))
    }

    override fun setupListeners() {
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh start, so a rotation or a restore does not
        // repeat the dialog or the login.
        if (savedInstanceState == null) {
            AdolescentModelDialog(this).show()
            // The logged-in user reached the main screen: ImTrtcAppProxy logs in to IM and TRTC.
            EventBus.getDefault().post(LoginEvent())
        }
        // This runs on every creation, recreation included; a missing extra gives hasIdentity
        // false and a null admin id.
        runB(intent.getBooleanExtra(EXTRA_HAS_IDENTITY, false), intent.getStringExtra(EXTRA_ADMIN_CID))
        // the first-charge offers the home and room screens show (LoginManager.firstCharge), and the announcements
        lifecycleScope.launch { firstRechargeConfigCoroutine(gf.CommonApplicationProxy.mCommonApplicationProxy.commonViewModel) }
        // Each load is its own launch, so one failing or waiting does not hold up the other;
        // lifecycleScope cancels both when the activity is destroyed.
        lifecycleScope.launch { announcementsCoroutine(gf.CommonApplicationProxy.mCommonApplicationProxy.commonViewModel) }
    }

    /** The main screen is in front again: the room module (AppInitializer) reloads the gift lists and decorations. */
    override fun onResume() {
        super.onResume()
        // Posted on every resume, the first one after onCreate included.
        EventBus.getDefault().post(ResumeEvent())
    }

    /** Shows the first-entry dialog once per admin id, for a user with an identity. */
    fun runB(hasIdentity: Boolean, adminCid: String?) {
        // The check is launched in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = FirstEnterCheck(hasIdentity, adminCid, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * MAIN delivery runs this on the UI thread whatever thread posted the event, which the dialog
     * needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstCharge(event: FirstChargeEvent) {
        MainActivityFirstChargeDialog(event, this).invoke()
    }

    companion object {
        /**
         * Intent extra keys that the caller sets and onCreate reads.
         */
        const val EXTRA_HAS_IDENTITY = "extraHasIdentity"
        const val EXTRA_ADMIN_CID = "extraAdminCid"
    }
}
