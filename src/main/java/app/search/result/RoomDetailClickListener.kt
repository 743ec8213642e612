/*
 * Click handler that enters the result's room from the current top activity through
 * EnterRoomHelper, reporting to a RoomDetailCallback built from the stored room.
 */
package app.search.result

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.room2.EnterRoomHelper
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.search.bean.ResultEntity
import com.star.cosmo.search.bean.Room

class RoomDetailClickListener(private val item: ResultEntity, private val room: Room) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
        // The cast throws if the top activity is not a FragmentActivity, and a missing room or
        // room_id becomes id 0.
        EnterRoomHelper.getInstance()
            .startEnterRoom(topActivity, item.room?.room_id?:0, RoomDetailCallback(room))
    }
}
