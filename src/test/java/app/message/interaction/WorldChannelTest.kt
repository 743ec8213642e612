package app.message.interaction

import android.view.View
import android.widget.EditText
import app.message.ui.MessageDamkuDialog
import backend.MessageState
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness
import top.symimi.mycy.R

/**
 * Job 35: on the world channel screen a typed message is sent to the server; "grab the headline" takes a typed
 * danmaku, costs its price and counts in the round the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class WorldChannelTest {

    private lateinit var server: backend.BackendServer

    @Before
    fun setUp() {
        server = AppHarness.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun worldMessageSentAndHeadlineGrabbed() {
        val me = JobHarness.login(server, "13800000351")
        val screen = open()
        screen.mBinding.editText.setText("大家晚上好")
        screen.mBinding.send.performClick()
        JobHarness.runMainUntil { screen.mBinding.editText.text.isEmpty() }
        assertEquals("大家晚上好", MessageState.worldMessages().last())

        me.diamonds = screen.viewModel.grabHeadline.value!!.grab_headlines_price.toLong()
        val before = screen.viewModel.grabHeadline.value!!.round_grab_headlines_num
        grab(screen, "今晚我请客")
        JobHarness.runMainUntil { screen.mBinding.tvDanmuNum.text == "本轮参与${before + 1}" }

        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, me.diamonds)
        assertEquals("本轮参与${before + 1}", screen.mBinding.tvDanmuNum.text.toString())
    }

    companion object {
        /** The world channel screen, once its headline round has loaded. */
        fun open(): GlobalMessageActivity {
            val screen = Robolectric.buildActivity(GlobalMessageActivity::class.java).setup().get()
            JobHarness.runMainUntil { screen.viewModel.grabHeadline.value != null }
            return screen
        }

        /** Taps "grab the headline", types the danmaku and sends it. */
        fun grab(screen: GlobalMessageActivity, text: String) {
            screen.mBinding.tvSendDanmu.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = screen.supportFragmentManager.fragments.filterIsInstance<MessageDamkuDialog>().single()
            dialog.requireView().findViewById<EditText>(R.id.ed_input).setText(text)
            dialog.requireView().findViewById<View>(R.id.tv_send).performClick()
        }
    }
}
