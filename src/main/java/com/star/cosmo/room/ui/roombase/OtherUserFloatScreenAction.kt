/*
 * Builds a float-screen entry for a signalling message from another user once the voice-room user
 * list arrives, and posts it to the view model's floatScreen. The action is built with the
 * sender's id, the message's flutter and signal, and a screen type, then run against the list.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

class OtherUserFloatScreenAction(
    private val userId: Int,
    private val flutter: CommonFlutter,
    private val signal: DataSignal,
    private val screenType: Int,
    private val model: RoomBaseViewModel
) : (List<TRTCVoiceRoomDef.UserInfo>) -> Unit {
    override fun invoke(users: List<TRTCVoiceRoomDef.UserInfo>) {
        // User ids in the list are strings, so the numeric id is converted before matching; with
        // no match nothing is posted.
        val userInfo = users.find { it.userId == userId.toString() }
        if (userInfo != null) {
            flutter.run {
                // The sender's id and avatar are written into the flutter object itself, which the
                // screen below also carries.
                from_id = userId
                from_avatar = userInfo.userAvatar
            }
            // The screen takes the signal's sub type, the given screen type, the flutter title and
            // the updated flutter.
            val screen = FloatScreen(
                6,
                null,
                null,
                null,
                signal.sub_type,
                screenType,
                flutter.title,
                0,
                flutter
            )
            model.floatScreen.postValue(screen)
        }
    }
}
