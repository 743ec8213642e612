/*
 * Acts as a callback for a list of room user infos. It finds the entry for its userId, builds a
 * SeatBean from it, and opens the personal profile dialog for that user. The seat index comes from
 * the first matching entry in RoomManager's seatList, or else from selfSeat, and defaults to 0.
 * Level fields are parsed from custom info strings, with missing keys read as "0".
 */
package app.room

import app.room.dialog.VoiceRoomPersonalDialog
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.getStringFromByte
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.SeatBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class UserCardOpener(
    private val userId: String
) : Function1<List<TRTCVoiceRoomDef.UserInfo>, Unit> {
    override fun invoke(users: List<TRTCVoiceRoomDef.UserInfo>) {
        // If the user is absent from the list, no dialog is shown.
        val userInfo = users.firstOrNull { it.userId == userId } ?: return
        val manager = RoomManager.getInstance()
        // userId must parse as an Int or this throws; comparing against the re-rendered form means
        // "007" matches seats holding "7".
        val id = userId.toInt()
        val seatBean = manager.seatList
            .filter { it.userId == "${id}" }
            .takeIf { it.isNotEmpty() }?.get(0)
            ?: manager.selfSeat.takeIf { it.userId == "${id}" }
        val seat = SeatBean().apply {
            userName = userInfo.userName
            userAvatar = userInfo.userAvatar
            userId = userInfo.userId
            index = seatBean?.index ?: 0
            // Extract custom info values
            val custom = userInfo.customInfo
            userNum = custom?.let { it.getStringFromByte("UserNum") }
            // A missing UserAct counts as 0; a present value that is not numeric makes toLong
            // throw.
            val userAct = (custom?.let { it.getStringFromByte("UserAct") } ?: "0").toLong()
            this.userLevel = userAct to userInfo.userLevel

            val isActive = (custom?.let { it.getStringFromByte("IsActive") } ?: "0").toLong()
            val level = (custom?.let { it.getStringFromByte("level") } ?: "0").toInt()
            anchorLevel = isActive to level
        }
        val userMall = userInfo.customInfo?.let {
            it.convertMap("UserMall")
        }
        val dialog = VoiceRoomPersonalDialog()
        var arguments = Bundle()
        arguments.putSerializable("seatBean", seat)
        arguments.putString(
            "map",
            userMall?.toJson().toString()
        )
        arguments.putString("userid", seat.userId)
        dialog.arguments = arguments
        dialog.seatCallback = SeatProfileHandler(seat)
        // The top activity must be a FragmentActivity, or the cast throws before the dialog is
        // shown.
        dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, dialog.tag)
    }
}
