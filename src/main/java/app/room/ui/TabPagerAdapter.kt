package app.room.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import tab.TabSelectFragment

/**
 * onTabClick is passed to both pages, so a selection on either page reaches the same handler.
 */
class TabPagerAdapter(fm: FragmentActivity, val onTabClick: (String) -> Unit) : FragmentStateAdapter(fm) {
    private val fragments = mutableListOf<Fragment>()

    init {
        // A re-created dialog's pager shows again the pages the activity's fragment manager
        // restored, so those get the callback too
        fm.supportFragmentManager.fragments.filterIsInstance<TabSelectFragment>().forEach { it.onTabClick = onTabClick }
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0, 1 -> fragment = TabSelectFragment.newInstance(onTabClick)
        }
        fragment?.let {
            // Fragments are kept in creation order, which may differ from page order
            // when page 1 is created before page 0.
            fragments.add(it)
        }
        return fragment as Fragment
    }

    override fun getItemCount(): Int {
        // Must match the positions that createFragment handles.
        return 2
    }
}
