package app.message.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.WebUrls
import app.room.dialog.OnSeatManagerDialog
import app.room.dialog.SetAdminCoroutine
import app.room.dialog.WebViewDialog
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import kotlinx.coroutines.launch

/** Shared click listener; kind selects which screen's handler runs on target. */
class DialogClickListenerFour(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // World channel: the question mark opens the headline rules page.
                val activity = target as GlobalMessageActivity
                WebViewDialog(WebUrls.headlineNewsUrl).let {
                    it.show(activity.supportFragmentManager, it.tag)
                }
            }

            3 -> {
                // Seat menu: make the seat's user a room admin, or take it back.
                val dialog = target as OnSeatManagerDialog
                dialog.lifecycleScope.launch(block = SetAdminCoroutine(dialog))
            }
        }
    }
}
