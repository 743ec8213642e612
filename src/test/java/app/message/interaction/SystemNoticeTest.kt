package app.message.interaction

import android.view.View
import app.ui.ChatFragment
import app.ui.screens.MessageActivityBinding
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.message.ui.system.SystemMessageActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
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
 * Job 34: a system notice sent over IM by the "System" account shows on the system-message screen opened from the
 * Message tab's header (business type 27, which the list leaves out, does not).
 */
@RunWith(RobolectricTestRunner::class)
class SystemNoticeTest {

    private lateinit var server: backend.BackendServer

    @Before
    fun setUp() {
        server = AppHarness.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun notice(type: Int, remark: String, to: Long) =
        """{"businessID":"","command":{"business_type":$type,"type":1,"data":{"attach":"$remark","create_time":1700000000,
           "FromId":0,"ToId":$to,"remark":"$remark","sub_type":0}}}""".toByteArray()

    @Test
    fun systemNoticeShowsOnSystemMessageScreen() {
        val me = JobHarness.login(server, "13800000341")
        val im = V2TIMManager.getInstance()
        im.login("System", "sig", null)
        for ((type, remark) in listOf(22 to "您的实名认证已通过", 27 to "内部同步")) {
            val msg = V2TIMManager.getMessageManager().createCustomMessage(notice(type, remark, me.id))
            V2TIMManager.getMessageManager().sendMessage(msg, me.id.toString(), null, 0, false, null, null)
        }
        im.login(me.id.toString(), "sig", null)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single().header.systemMessagePanel.performClick()
        val screen = AppHarness.followStart(main) as SystemMessageActivity
        JobHarness.runMainUntil { screen.messages.isNotEmpty() }

        val list = (screen.mBinding as MessageActivityBinding).recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = AppHarness.visibleTexts(list)
        assertTrue(shown.toString(), shown.contains("您的实名认证已通过"))
        assertFalse(shown.contains("内部同步"))
    }
}
