package room.create

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.UnfollowCoroutine
import app.room.dialog.VoiceRoomFollowCoroutine
import app.room.dialog.VoiceRoomPersonalDialog
import com.star.cosmo.room.bean.AchievementBean
import kotlinx.coroutines.launch
import router.RouterBuilder
import toast.ToastUtils

/**
 * Click listener whose [kind] fixes what [target] is: 2, the follow button of the seat user's
 * profile card (VoiceRoomPersonalDialog), follows the user or, when already followed (attention 10
 * or 20), unfollows; 3, the rank-2 avatar of the achievement rank (an AchievementBeanItem), opens
 * the sender's home page, or shows 神秘人 for a hidden sender (user id 0).
 */
class ThirdRankClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val dialog = target as VoiceRoomPersonalDialog
                val attention = dialog.otherUserInfo?.attention
                dialog.lifecycleScope.launch {
                    if (attention == 10 || attention == 20) {
                        UnfollowCoroutine(dialog)()
                    } else {
                        VoiceRoomFollowCoroutine(dialog).run()
                    }
                }
            }
            else -> {
                val item = target as AchievementBean.AchievementBeanItem
                if (item.sender_user_info.user_id == 0) {
                    ToastUtils.show("神秘人")
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.sender_user_info.user_id)
                        .navigation()
                }
            }
        }
    }
}
