/*
 * Drives diamond red packets in private chats, each test on a backend of its own. The sending test
 * goes through the chat's red-packet sheet and its password dialog. The receiving test opens a
 * packet whose transfer was posted straight to the server. The last test shows the giver a
 * transfer that was rolled back. MessageRulesTest shares openRedPacket and popup from the
 * companion. openRedPacket needs a user already logged in through LoginManager and logs that user
 * into the IM manager. It returns the sheet only once the sheet shows the receiver's nickname and
 * holds its password state.
 */
package app.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.user.LoginManager
import android.widget.TextView
import backend.MessageState
import com.kenny.separatededittext.SeparatedEditText
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** From a private chat, a red packet of diamonds is sent to the peer once the right wallet password is typed (a wrong one moves nothing). */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {

    /**
     * Set before each test and stopped after it.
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
    fun redPacketSentFromChatAfterPassword() {
        val friend = server.newUser("13800000332")
        val me = JobHarness.login(server, "13800000331")
        me.diamonds = 100
        // Transfers are allowed with the password 123456; the first attempt below types a
        // different one.
        MessageState.allowTransfers(me, "123456")
        val sheet = openRedPacket(friend)

        sheet.findViewById<EditText>(R.id.et_star_coin).setText("30")
        sheet.findViewById<TextView>(R.id.tv_send).performClick()
        (popup() as VerifyPasswordDialog).findViewById<SeparatedEditText>(R.id.pw_input_view).setText("654321")
        // A wrong password ends in this toast and leaves the balance at 100.
        JobHarness.runMainUntil { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals(100L, me.diamonds)

        // Advances the main looper by 600 ms before the second attempt, so anything the failed
        // attempt posted with a delay has run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        sheet.findViewById<TextView>(R.id.tv_send).performClick()
        (popup() as VerifyPasswordDialog).findViewById<SeparatedEditText>(R.id.pw_input_view).setText("123456")
        // With the right password, 30 of the 100 diamonds are sent, leaving 70.
        JobHarness.runMainUntil { ShadowToast.getTextOfLatestToast() == "赠送成功" }

        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast())
        assertEquals(70L, me.diamonds)
    }

    /** The red packet reaches the receiver's chat, who opens it: the diamonds are theirs and the packet shows as taken. */
    @Test
    fun redPacketOpenedInTheReceiversChat() {
        val friend = server.newUser("13800000333")
        val me = JobHarness.login(server, "13800000334")
        me.diamonds = 100
        MessageState.allowTransfers(me, "123456")
        // The transfer is posted to the server directly, so the packet exists before the
        // receiver's chat opens.
        AppHarness.post(server, me, "v1/wallet/transferDiamonds", """{"to_user_id":${friend.id},"amount":30,"pay_password":"123456"}""")
        // Both the IM login and the app login switch to the friend, so the chat is seen from the
        // receiver's side, with me as the peer.
        V2TIMManager.getInstance().login(friend.id.toString(), "sig", null)
        AppHarness.logIn(friend)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, Intent().putExtra("chatId", me.id.toString())).setup().get()
        // the IM stand-in keeps the messages of the JVM's earlier tests: this one's is the last
        JobHarness.runMainUntil { AppHarness.visibleTexts(chat.messageList).takeLast(2) == listOf("赠送30钻石", "请查收") }

        // The packet is the last message row; its icon opens the packet's popup.
        chat.messageList.getChildAt(chat.messageList.childCount - 1).findViewById<View>(R.id.iv_lucky_money).performClick()
        popup().findViewById<View>(R.id.iv_open).performClick()
        // Once the packet shows as taken, the friend must hold the 30 diamonds.
        JobHarness.runMainUntil { AppHarness.visibleTexts(chat.messageList).contains("已领取") }
        assertEquals(30L, friend.diamonds)
    }

    @Test
    fun redPacketRolledBackShowsSoInTheGiversChat() {
        val friend = server.newUser("13800000335")
        val me = JobHarness.login(server, "13800000336")
        me.diamonds = 100
        MessageState.allowTransfers(me, "123456")
        // The transfer's trade number, read from the response, names it in the rollback call.
        val tradeNo = AppHarness.post(server, me, "v1/wallet/transferDiamonds", """{"to_user_id":${friend.id},"amount":30,"pay_password":"123456"}""").getAsJsonObject("data").get("trade_no").asString
        AppHarness.post(server, me, "v1/wallet/rollbackDiamonds", """{"trade_no":"$tradeNo"}""")
        V2TIMManager.getInstance().login(me.id.toString(), "sig", null)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, Intent().putExtra("chatId", friend.id.toString())).setup().get()
        // Waits for any message to show; the last two must be the packet's text and its
        // rolled-back state.
        JobHarness.runMainUntil { AppHarness.visibleTexts(chat.messageList).isNotEmpty() }
        assertEquals(listOf("赠送30钻石", "已撤回"), AppHarness.visibleTexts(chat.messageList).takeLast(2))
    }

    companion object {
        /** Opens the private chat with the user and its red-packet sheet, waiting until the sheet shows who gets it. */
        fun openRedPacket(to: backend.BackendServer.User): LuckyMoneyDialog {
            // The IM login uses the app's current user, so a caller must log in first; a null
            // userInfo throws here.
            V2TIMManager.getInstance().login(LoginManager.getInstance().userInfo!!.user_id.toString(), "sig", null)
            val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
                Intent().putExtra("chatId", to.id.toString())).setup().get()
            // The sheet is the dialog this tap shows, read back through popup.
            chat.luckyMoneyButton.performClick()
            val sheet = popup() as LuckyMoneyDialog
            // mIsSetPassword is private, so it is read by reflection; the sheet counts as ready
            // only when it is not null and the nickname matches.
            val passwordState = LuckyMoneyDialog::class.java.getDeclaredField("mIsSetPassword").apply { isAccessible = true }
            JobHarness.runMainUntil { sheet.findViewById<TextView>(R.id.tv_nickname).text == to.nickname && passwordState.get(sheet) != null }
            return sheet
        }

        /** The popup the latest dialog shows. */
        fun popup(): View = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
    }
}
