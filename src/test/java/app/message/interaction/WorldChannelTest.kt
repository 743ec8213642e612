package app.message.interaction

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.message.ui.MessageDamkuDialog
import app.message.ui.MessageTopDialog
import backend.MessageState
import com.star.cosmo.common.bean.COSCredentialKt
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The world channel screen opens on the channel's earlier messages; a typed message is sent to the server; "grab the headline" takes a typed
 * danmaku, costs its price (refused without the diamonds) and counts in the round the screen shows; another user's world message reaches the
 * open screen through the server's push to the IM world group, as does another user's headline and the end of its round (its award); a paid message pinned from the screen shows on its top.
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

        me.diamonds = 0
        grab(screen, "没钱也想上头条")
        JobHarness.runMainUntil { ShadowToast.getTextOfLatestToast() == "钻石不足" }
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast())

        me.diamonds = screen.viewModel.grabHeadline.value!!.grab_headlines_price.toLong()
        val before = screen.viewModel.grabHeadline.value!!.round_grab_headlines_num
        grab(screen, "今晚我请客")
        JobHarness.runMainUntil { ShadowToast.getTextOfLatestToast() == "发送成功" && screen.mBinding.tvDanmuNum.text == "本轮参与${before + 1}" }

        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, me.diamonds)
        assertEquals("本轮参与${before + 1}", screen.mBinding.tvDanmuNum.text.toString())
    }

    @Test
    fun anotherUsersWorldMessageShowsLive() {
        val me = JobHarness.login(server, "13800000352")
        val other = server.newUser("13800000353")
        other.gender = 1
        val screen = openInWorldGroup(me.id)
        AppHarness.post(server, other, "v1/msg/sendWorldMsg", """{"type":1,"content":"有人一起开黑吗"}""")
        JobHarness.runMainUntil { screen.messageAdapter.data.isNotEmpty() }

        val list = screen.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        assertTrue(AppHarness.visibleTexts(list).containsAll(listOf(other.nickname, "有人一起开黑吗")))
        // below the channel's history (earlier tests' world messages, kept by the IM SDK stand-in), once
        val last = screen.messageAdapter.data.size - 1
        assertEquals(0xFF43B0FF.toInt(), list.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<TextView>(R.id.tv_nickname).currentTextColor)
        assertEquals(other.id.toString(), screen.messageAdapter.data[last].sender)
        assertEquals(1, screen.messageAdapter.data.count { it.textElem?.text == "有人一起开黑吗" })
    }

    @Test
    fun earlierWorldMessagesShowWhenTheChannelOpens() {
        val me = JobHarness.login(server, "13800000357")
        val other = server.newUser("13800000358")
        AppHarness.post(server, other, "v1/msg/sendWorldMsg", """{"type":1,"content":"早上好"}""")
        val screen = openInWorldGroup(me.id)

        assertEquals("早上好", screen.messageAdapter.data.last().textElem.text)
        assertEquals(other.id.toString(), screen.messageAdapter.data.last().sender)
    }

    @Test
    fun anotherUsersHeadlineShowsLive() {
        val me = JobHarness.login(server, "13800000355")
        val other = server.newUser("13800000356")
        val screen = openInWorldGroup(me.id)
        assertEquals("本轮参与0", screen.mBinding.tvDanmuNum.text.toString())
        other.diamonds = screen.viewModel.grabHeadline.value!!.grab_headlines_price.toLong()
        AppHarness.post(server, other, "v1/msg/grabHeadlines", """{"content":"今晚我请客"}""")
        JobHarness.runMainUntil { screen.mBinding.tvDanmuNum.text.toString() == "本轮参与1" }

        assertEquals("本轮参与1", screen.mBinding.tvDanmuNum.text.toString())
        // the round ends (closed at the server's next headline call): its award reaches the open screen
        MessageState.endHeadlineRound()
        AppHarness.post(server, other, "v1/msg/getGrabHeadlinesIndex", "{}")
        JobHarness.runMainUntil { screen.mBinding.tvDanmuInfo.text.isNotEmpty() }
        assertEquals("恭喜${other.nickname}成为1轮次抢头条幸运用户,奖励头条奖池(100钻石)", screen.mBinding.tvDanmuInfo.text.toString())
    }

    @Test
    fun endedRoundShowsItsAwardAndANewCount() {
        JobHarness.login(server, "13800000359")
        val other = server.newUser("13800000360")
        other.diamonds = 100
        AppHarness.post(server, other, "v1/msg/grabHeadlines", """{"content":"今晚我请客"}""")
        MessageState.endHeadlineRound()
        val screen = open()
        JobHarness.runMainUntil { screen.mBinding.tvDanmuInfo.text.isNotEmpty() }

        assertEquals("本轮参与0", screen.mBinding.tvDanmuNum.text.toString())
        assertEquals("恭喜${other.nickname}成为1轮次抢头条幸运用户,奖励头条奖池(100钻石)", screen.mBinding.tvDanmuInfo.text.toString())
        assertEquals(100L, other.diamonds)
    }

    @Test
    fun messagePinnedOnTop() {
        val me = JobHarness.login(server, "13800000354")
        me.diamonds = 100
        val screen = open()
        val dialog = openPinDialog(screen)

        dialog.findViewById<EditText>(R.id.ed_input).setText("周五晚上开黑")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        JobHarness.runMainUntil { screen.mBinding.tvContent.text.toString() == "周五晚上开黑" }

        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.mBinding.llTop.visibility == View.VISIBLE)
        assertEquals(90L, me.diamonds)
    }

    @Test
    fun pinDialogsBalanceOpensTheRecharge() {
        JobHarness.login(server, "13800000357")
        AppHarness.routeFromThisApp()
        val screen = open()
        openPinDialog(screen).findViewById<View>(R.id.tv_diamond).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(screen.supportFragmentManager.findFragmentByTag("RechargeDialog") != null)
    }

    @Test
    fun pinWithoutTheDiamondsOpensTheRecharge() {
        val me = JobHarness.login(server, "13800000358")
        me.diamonds = 5
        AppHarness.routeFromThisApp()
        val screen = open()
        val dialog = openPinDialog(screen)
        dialog.findViewById<EditText>(R.id.ed_input).setText("周五晚上开黑")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.supportFragmentManager.findFragmentByTag("RechargeDialog") != null)
    }

    companion object {
        /** The world channel screen, once its headline round has loaded. */
        fun open(): GlobalMessageActivity {
            val screen = Robolectric.buildActivity(GlobalMessageActivity::class.java).setup().get()
            JobHarness.runMainUntil { screen.viewModel.grabHeadline.value != null }
            return screen
        }

        /** The world channel screen of a user in the IM world group, whose messages reach it live. */
        fun openInWorldGroup(me: Long): GlobalMessageActivity {
            // the chat module's service, as the merged manifest starts it with the app
            Robolectric.setupContentProvider(TUIChatService::class.java, "top.symimi.mycy.TUIChatService")
            // the main screen's IM login joins the world group (ImLoginTest)
            V2TIMManager.getInstance().login(me.toString(), "sig", null)
            V2TIMManager.getInstance().joinGroup(COSCredentialKt.GLOBAL_ID, "", null)
            // the channel's first load has ended (it posts its history even when it holds fewer than 20 messages)
            return open().also { screen -> JobHarness.runMainUntil { screen.viewModel.globalMessages.value != null } }
        }

        /** Taps the pin button and returns the pin dialog's view once its price and the diamond balance have loaded. */
        fun openPinDialog(screen: GlobalMessageActivity): View {
            screen.mBinding.tvSendTop.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = screen.supportFragmentManager.fragments.filterIsInstance<MessageTopDialog>().single().requireView()
            JobHarness.runMainUntil { dialog.findViewById<TextView>(R.id.tv_current_free).text == "本条10钻石" && dialog.findViewById<TextView>(R.id.tv_diamond).text.endsWith("充值>") }
            return dialog
        }

        /** Taps "grab the headline", types the danmaku and sends it. */
        fun grab(screen: GlobalMessageActivity, text: String) {
            screen.mBinding.tvSendDanmu.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = screen.supportFragmentManager.fragments.filterIsInstance<MessageDamkuDialog>().single()
            // the dialog's balance has loaded (sending first would cancel its load, which toasts the cancellation)
            JobHarness.runMainUntil { dialog.balanceText?.text?.contains("充值") == true }
            dialog.requireView().findViewById<EditText>(R.id.ed_input).setText(text)
            dialog.requireView().findViewById<View>(R.id.tv_send).performClick()
        }
    }
}
