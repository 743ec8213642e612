/*
 * Checks two input rules of the message screens, each test on a backend of its own. The first test
 * opens the red-packet sheet from a private chat. There, sending with no amount shows an error
 * line. With an amount but transfers allowed under a null password, the tap raises a CommonDialog
 * prompt, and its confirm starts SetWalletPasswordActivity. The second test taps send in the world
 * channel with nothing typed: that shows a toast and leaves MessageState's world messages empty.
 * Both tests rely on JobHarness to make the logged-in user, and on MessageState for the transfer
 * and message state the backend holds.
 */
package app.message

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.CommonDialog
import app.message.interaction.WorldChannelTest
import backend.MessageState
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/**
 * The message jobs' rules: a red packet needs an amount and a wallet password (without one the user is sent to set
 * it); the world channel sends no empty message.
 */
@RunWith(RobolectricTestRunner::class)
class MessageRulesTest {

    /**
     * Set before each test and stopped after it, so each test works against a backend of its own.
     */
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
    fun redPacketWithoutAmountOrPasswordIsStopped() {
        val friend = server.newUser("13800000334")
        val me = JobHarness.login(server, "13800000333")
        // Transfers are allowed with a null password, which is what makes the sheet send the user
        // off to set one instead of asking for it.
        MessageState.allowTransfers(me, null)
        val sheet = RedPacketTest.openRedPacket(friend)
        val send = sheet.findViewById<TextView>(R.id.tv_send)

        // The amount field is still empty, so this tap must end in the amount error line.
        send.performClick()
        assertEquals("请输入金额", sheet.findViewById<TextView>(R.id.tv_error).text.toString())

        sheet.findViewById<EditText>(R.id.et_star_coin).setText("10")
        send.performClick()
        // Idling the main looper lets the prompt dialog attach before the fragment manager is
        // searched.
        ShadowLooper.idleMainLooper()
        val chat = sheet.activity as TUIC2CChatActivity
        // single() fails if the tap raised no CommonDialog or more than one.
        val prompt = chat.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        assertEquals("还未设置密码", prompt.title)
        prompt.requireView().findViewById<View>(top.symimi.mycy.R.id.positiveButton).performClick()
        // The start of the next screen is awaited, so the assertion does not run before the start
        // is recorded.
        JobHarness.runMainUntil { shadowOf(chat).peekNextStartedActivity() != null }
        assertEquals(SetWalletPasswordActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyWorldMessageIsNotSent() {
        JobHarness.login(server, "13800000353")
        val screen = WorldChannelTest.open()
        // Nothing has been typed, so this tap must be refused.
        screen.mBinding.send.performClick()
        assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast())
        // The backend holds no world message afterwards, so the refusal came before any send.
        assertEquals(emptyList<Any>(), MessageState.worldMessages())
    }
}
