/*
 * Submits a top boss user's id as a one-item list to NoticeClickHandler, together with the
 * UserDataManager instance. The companion creates one shared handler lazily.
 */
package app.weldarix

import app.account.NoticeClickHandler
import app.user.UserDataManager
import com.star.cosmo.room.bean.signalling.GiftMsg
import kotlin.jvm.functions.Function1
import kotlin.text.toIntOrNull
import kotlin.collections.listOf

class TopBossUserHandler : Function1<GiftMsg.TopBoss, Unit> {
    /**
     * Users whose id string is rejected by toIntOrNull are ignored.
     */
    override fun invoke(topBoss: GiftMsg.TopBoss) {
        val uid = topBoss.user_id.toString()
        // The parsed number is discarded; the string uid itself is what gets submitted.
        uid.toIntOrNull() ?: return
        NoticeClickHandler.submitList(
            uid,
            UserDataManager.getInstance(),
            list = listOf(uid), false
        )
    }

    companion object {
        val instance: TopBossUserHandler by lazy { TopBossUserHandler() }
    }
}
