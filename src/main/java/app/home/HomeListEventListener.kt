/*
 * Handles item taps and pull-to-refresh for a list shown in the given fragment. Tapping an entry
 * that has a room starts entering that room, with a RoomNavigationHandler built from the entry as
 * the callback. Refresh resets paging and reloads.
 */
package app.home

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.guild.GuildApplyListFragment
import app.room2.EnterRoomHelper
import app.ui2.BaseVmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.cosmo.home.bean.QuickMultipleEntity

class HomeListEventListener(private val homeSubFragment: BaseVmFragment<*, *>) :
    OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        homeSubFragment.apply {
            // The cast expects the adapter's data to be QuickMultipleEntity items; a tapped entry
            // with a null room does nothing.
            val entity = (adapter.data as ArrayList<QuickMultipleEntity>)[position]
            val room = entity.room
            room?.let {
                val roomId = room.room_id
                EnterRoomHelper.getInstance().startEnterRoom(requireActivity(), roomId,
                    RoomNavigationHandler(entity)::invoke
                )
            }
        }
    }

    override fun onRefresh() {
        // Refresh needs the host to be a GuildApplyListFragment; any other host makes this cast
        // throw ClassCastException.
        val fragment = homeSubFragment as GuildApplyListFragment
        // Restart paging from the first page before reloading
        fragment.page = 1
        fragment.adapter.loadMoreModule.loadMoreComplete()
        fragment.loadApplyList()
    }
}
