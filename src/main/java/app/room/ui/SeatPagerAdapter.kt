/*
 * Supplies a ViewPager2 with two pages, creating a new fragment each time a page is requested and
 * recording each one through a weak reference.
 */
package app.room.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui2.BaseVmFragment
import room.create.CreateRoomFragment
import room.create.CreatePartyRoomFragment
import java.lang.ref.WeakReference
import java.util.ArrayList

class SeatPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragmentRefs = ArrayList<WeakReference<Fragment>>()
    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        // Page 0 is CreatePartyRoomFragment and page 1 is CreateRoomFragment. getItemCount keeps
        // positions within that range; any other position would leave null and fail the cast.
        when (position) {
            0 -> fragment = CreatePartyRoomFragment()
            1 -> fragment = CreateRoomFragment()
        }
        fragment?.let {
            fragmentRefs.add(WeakReference(it))

        }
        return fragment as Fragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
