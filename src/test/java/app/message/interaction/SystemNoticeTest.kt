/*
 * Opens the notice screens reached from the Message tab's header and checks what each lists. The
 * data comes from custom IM messages or from the backend's HTTP routes. openFromMessageTab builds
 * the main screen, selects the Message tab, taps the header entry the caller picks and follows the
 * activity it started. shown lays a list out at a fixed size and returns its visible texts, and
 * notice builds a custom message body. Each test creates its users and server events first, then
 * logs the viewing user into IM, then opens the screen.
 */
package app.message.interaction

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import app.ui.ChatFragment
import app.ui.screens.ListStateBinding
import app.ui.screens.MessageActivityBinding
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.message.ui.interaction.InteractionFragment
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.star.cosmo.message.ui.system.SystemMessageActivity
import com.star.cosmo.square.ui.CommentActivity
import org.robolectric.Shadows.shadowOf
import top.symimi.mycy.R
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/**
 * The notice screens opened from the Message tab's header: a system notice sent over IM by the "System"
 * account (business type 27, which the list leaves out, does not show); the official notices, the orders the
 * companion rooms dispatched on the server; the interaction notices the server sends when another user likes or
 * comments one's moment, a notice opening the moment, and a follow's notice, the entry opening the list of the newest one's kind.
 */
@RunWith(RobolectricTestRunner::class)
class SystemNoticeTest {

    /**
     * Set before each test and stopped after it.
     */
    private lateinit var server: backend.BackendServer

    @Before
    fun setUp() {
        server = AppHarness.startBackend()
        AppHarness.routeFromThisApp()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The Message tab's header entry tapped; the screen it opens. */
    private fun openFromMessageTab(entry: (ChatFragment) -> View): AppCompatActivity {
        // setup() takes the activity through creation to resumed, so its tab layout exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 2 holds ChatFragment, whose header owns the entries.
        main.binding.tabLayout.getTabAt(2)!!.select()
        // Idling commits the tab's fragment so single() finds exactly one ChatFragment.
        ShadowLooper.idleMainLooper()
        entry(main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()).performClick()
        // The main looper runs until the tap's activity start is recorded.
        JobHarness.runMainUntil { shadowOf(main).peekNextStartedActivity() != null }
        // followStart turns the recorded start into the running activity; the cast fails if that
        // is not an AppCompatActivity.
        return AppHarness.followStart(main) as AppCompatActivity
    }

    private fun shown(list: View): List<String> {
        // Measuring and laying out at 1080 by 1920 creates the row views, so the texts of the rows
        // that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return AppHarness.visibleTexts(list)
    }

    /**
     * Builds the bytes of a custom IM message with the given business type, with the remark in
     * both attach and remark and ToId set to the receiver; FromId and create_time are fixed.
     */
    private fun notice(type: Int, remark: String, to: Long) =
        """{"businessID":"","command":{"business_type":$type,"type":1,"data":{"attach":"$remark","create_time":1700000000,
           "FromId":0,"ToId":$to,"remark":"$remark","sub_type":0}}}""".toByteArray()

    @Test
    fun systemNoticeShowsOnSystemMessageScreen() {
        val me = JobHarness.login(server, "13800000341")
        val im = V2TIMManager.getInstance()
        // Logged in as the account named System, so the two notices below are sent from it.
        im.login("System", "sig", null)
        // Type 22 carries the notice that must show; type 27 carries the one that must not.
        for ((type, remark) in listOf(22 to "您的实名认证已通过", 27 to "内部同步")) {
            val msg = V2TIMManager.getMessageManager().createCustomMessage(notice(type, remark, me.id))
            V2TIMManager.getMessageManager().sendMessage(msg, me.id.toString(), null, 0, false, null, null)
        }
        // Back as me, so the system screen reads my messages.
        im.login(me.id.toString(), "sig", null)

        val screen = openFromMessageTab { it.header.systemMessagePanel } as SystemMessageActivity
        // The screen's messages fill asynchronously; waiting keeps the check off an empty list.
        JobHarness.runMainUntil { screen.messages.isNotEmpty() }

        val shown = shown((screen.mBinding as MessageActivityBinding).recyclerView)
        assertTrue(shown.toString(), shown.contains("您的实名认证已通过"))
        // The type 27 notice was sent yet is not listed.
        assertFalse(shown.contains("内部同步"))
    }

    /** The CP partner asks to end the relation: the request shows on the system message screen, and agreeing ends it on the server. */
    @Test
    fun relationRemovalRequestAgreedOnSystemMessageScreen() {
        val partner = server.newUser("13800000346")
        val me = JobHarness.login(server, "13800000347")
        me.diamonds = 600
        // Buying the link creates the relation; on a new server it is the first one, so the
        // request below uses relation_id 1.
        AppHarness.post(server, me, "v1/relation/couple/buy_couple_link", """{"cp_id":1,"attention_id":${partner.id}}""")
        // The partner applies to end it, which addresses the request to me.
        AppHarness.post(server, partner, "v1/user/apply_remove_relation", """{"relation_id":1,"target_user_id":${me.id}}""")
        V2TIMManager.getInstance().login(me.id.toString(), "sig", null)

        val screen = openFromMessageTab { it.header.systemMessagePanel } as SystemMessageActivity
        JobHarness.runMainUntil { screen.messages.isNotEmpty() }
        val list = (screen.mBinding as MessageActivityBinding).recyclerView
        assertTrue(shown(list).toString(), shown(list).containsAll(listOf("关系通知", "${partner.nickname}申请解除与你的CP关系")))
        // The request is the row at position 0; its agree button answers it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_agree).performClick()
        JobHarness.runMainUntil { shown(list).contains("已同意") }
        // After agreeing, my intimacy list holds no relation_id at all.
        assertFalse(AppHarness.post(server, me, "v1/user/get_self_intimacy_list", "{}").toString().contains("relation_id"))
    }

    /** The applicant's own system messages: the request waiting for the partner, then the partner's answer. */
    @Test
    fun relationRemovalRequestAndItsAnswerShowToTheApplicant() {
        val partner = server.newUser("13800000348")
        val me = JobHarness.login(server, "13800000349")
        me.diamonds = 600
        AppHarness.post(server, me, "v1/relation/couple/buy_couple_link", """{"cp_id":1,"attention_id":${partner.id}}""")
        AppHarness.post(server, me, "v1/user/apply_remove_relation", """{"relation_id":1,"target_user_id":${partner.id}}""")
        // The partner answers my request with confirm 0, which shows to me as refused.
        AppHarness.post(server, partner, "v1/user/confirm_remove_relation", """{"id":1,"confirm":0}""")
        V2TIMManager.getInstance().login(me.id.toString(), "sig", null)

        val screen = openFromMessageTab { it.header.systemMessagePanel } as SystemMessageActivity
        JobHarness.runMainUntil { screen.messages.isNotEmpty() }
        val shown = shown((screen.mBinding as MessageActivityBinding).recyclerView)
        // Both texts must show: the request waiting for the partner and the refusal.
        assertTrue(shown.toString(), shown.containsAll(listOf("你申请解除与${partner.nickname}的CP关系", "待对方同意", "已拒绝")))
    }

    @Test
    fun relationEndedByForceShowsToThePartner() {
        val partner = server.newUser("13800000350")
        val me = JobHarness.login(server, "13800000351")
        // The partner buys the link and forces its end, so the notice is addressed to me.
        partner.diamonds = 1200
        AppHarness.post(server, partner, "v1/relation/couple/buy_couple_link", """{"cp_id":1,"attention_id":${me.id}}""")
        AppHarness.post(server, partner, "v1/user/force_remove_relation", """{"relation_id":1,"target_user_id":${me.id}}""")
        V2TIMManager.getInstance().login(me.id.toString(), "sig", null)

        val screen = openFromMessageTab { it.header.systemMessagePanel } as SystemMessageActivity
        JobHarness.runMainUntil { screen.messages.isNotEmpty() }
        val shown = shown((screen.mBinding as MessageActivityBinding).recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf("${partner.nickname}强制解除了与你的CP关系", "已强制解除")))
    }

    @Test
    fun dispatchedOrderShowsOnOfficialNoticeScreen() {
        JobHarness.login(server, "13800000342")
        val owner = server.newUser("13800000343")
        // The room id from the create response is passed to dispatchOrder.
        val room = AppHarness.post(server, owner, "v1/room/createRoom", """{"room_name":"陪玩小屋"}""").getAsJsonObject("data")
        AppHarness.post(server, owner, "v1/room/dispatchOrder", """{"room_id":${room.get("room_id")},"order_info":"王者荣耀陪练两局","order_price":30}""")

        val screen = openFromMessageTab { it.header.officerPanel } as NoticeMessageActivity
        // This screen is waited on through its adapter's data rather than a messages list.
        JobHarness.runMainUntil { screen.adapter.data.isNotEmpty() }
        val shown = shown((screen.binding as MessageActivityBinding).recyclerView)
        // The row shows the order text, its price with the unit, its state and the room's name.
        assertTrue(shown.toString(), shown.containsAll(listOf("王者荣耀陪练两局", "30 钻石", "派单中", "陪玩小屋")))
        // Tapping the toolbar's navigation must finish the screen.
        AppHarness.tapNavigation((screen.binding as MessageActivityBinding).toolbar)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun likeAndCommentOfOthersShowOnInteractionScreen() {
        val me = JobHarness.login(server, "13800000344")
        val fan = server.newUser("13800000345")
        // On a new server this is moment 1, the id the like and the comment use.
        AppHarness.post(server, me, "v1/moments/publishMoment", """{"text_content":"今天的晚霞","media_list":""}""")
        AppHarness.post(server, fan, "v1/moments/thumbsup", """{"moments_id":1,"thumbsup_flag":1}""")
        AppHarness.post(server, fan, "v1/moments/publishComment", """{"moments_id":1,"contents":"好美"}""")
        V2TIMManager.getInstance().login(me.id.toString(), "sig", null)

        val screen = openFromMessageTab { it.header.interactionPanel }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<InteractionFragment>().single()
        // Two notices are expected: the fan's like and the fan's comment.
        JobHarness.runMainUntil { list.messages.size == 2 }
        val shown = shown((list.binding as ListStateBinding).recyclerView)
        assertTrue(shown.toString(), shown.containsAll(listOf(fan.nickname, "赞了你的动态", "评论了你的动态：好美")))

        // a notice opens its moment's detail page
        val row = (list.binding as ListStateBinding).recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The click is on the row's itemPanel, the view that opens the moment.
        row.findViewById<View>(R.id.itemPanel).performClick()
        JobHarness.runMainUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = AppHarness.followStart(screen) as CommentActivity
        // The detail page shows the moment's text; a null details fails here.
        assertEquals("今天的晚霞", detail.details!!.textContent)

        // a follow, now the newest notice, makes the entry open the follows' list
        val follower = server.newUser("13800000340")
        // The follow arrives after the like and comment, so it is the newest notice.
        AppHarness.post(server, follower, "v1/relation/follow", """{"attention_id":${me.id}}""")
        // A new main screen is opened and the same entry tapped, and this time it must open the
        // follows' list.
        val follows = openFromMessageTab { it.header.interactionPanel }.supportFragmentManager.fragments.filterIsInstance<InteractionFragment>().single()
        JobHarness.runMainUntil { follows.messages.isNotEmpty() }
        val followShown = shown((follows.binding as ListStateBinding).recyclerView)
        // The follows' list shows the follower's nickname and the follow text.
        assertTrue(followShown.toString(), followShown.containsAll(listOf(follower.nickname, "关注了你")))
    }
}
