/*
 * When the circular countdown finishes, starts the game view's bonus time for its room, using the
 * top activity, which must be a FragmentActivity.
 */
package room.game

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.view.CircularCountDownView
import com.star.cosmo.room.view.game.GameView

class GameCountdownListener(val gameView: GameView) : CircularCountDownView.Listener {

    override fun onFinish() {
        val activity = ActivityUtils.getTopActivity()
        val roomId = gameView.mRoomId

        gameView.initBonusTime(roomId, activity as FragmentActivity)
    }

}
