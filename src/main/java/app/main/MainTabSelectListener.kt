/*
 * Selecting a tab vibrates briefly, jumps the pager straight to that page without animation and
 * marks the tab's view selected. Unselecting clears that mark, and reselecting does nothing.
 * Selecting position 3 also reloads relation statistics on the mine fragment.
 */
package app.main

import android.os.Build
import android.os.Vibrator
import android.util.Log
import app.base.AppContext
import app.room2.VibrationUtils
import app.room2.VibratorHolder
import app.tab.TabItemView
import com.google.android.material.tabs.TabLayout
import com.star.cosmo.main.ui.MainActivity
import app.mine.MineFragment
import top.symimi.mycy.R

class MainTabSelectListener(
    val activity: MainActivity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val systemService = AppContext.context.getSystemService("vibrator")
        // The vibrator is fetched on every selection and stored in the shared VibratorHolder.
        VibratorHolder.vibrator = systemService as Vibrator
        // The effect overload needs API 26, so older versions vibrate for a fixed 50 ms instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibratorHolder.vibrator?.vibrate(VibrationUtils.createOneShotEffect())
        } else {
            VibratorHolder.vibrator?.vibrate(50L)
        }
        activity.binding.viewPager.setCurrentItem(tab.position, false)
        val currentView = tab.customView?.findViewById<TabItemView>(R.id.main_item_tab)
        currentView?.setItemSelected(true)
        if (tab.position == 3) {
            val fragment = activity.mineFragment.value as MineFragment
            Log.d("MineFragment", "fragmentChanged")
            // The reload runs only while the fragment is attached to an activity.
            if (fragment.activity != null) {
                fragment.loadRelationStatistics()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val currentView = tab.customView?.findViewById<TabItemView>(R.id.main_item_tab)
        currentView?.setItemSelected(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
