package app.message.interaction

import androidx.lifecycle.viewModelScope
import app.message.api.MessageApiService
import com.star.cosmo.message.data.bean.MessageRepository_Factory
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.launch
import notice.fetchNoticeMessageList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/**
 * Job 34: a system notice sent over IM by the "System" account reaches the system-message list (business type 27,
 * which the list leaves out, does not); the official notice list loads from the server.
 */
@RunWith(RobolectricTestRunner::class)
class SystemNoticeTest {

    private fun notice(type: Int, remark: String, to: Long) =
        """{"businessID":"","command":{"business_type":$type,"type":1,"data":{"attach":"{}","create_time":1700000000,
           "FromId":0,"ToId":$to,"remark":"$remark","sub_type":0}}}""".toByteArray()

    private fun repository(server: backend.BackendServer) = MessageRepository_Factory.newInstance().also {
        // as the app's view-model factory injects it (CosmoViewModelFactory, not compiled yet)
        MessageRepository_MembersInjector.injectApi(it, AppHarness.retrofit(server).create(MessageApiService::class.java))
    }

    @Test
    fun systemNoticeAndNoticeListReachTheirScreens() {
        val server = AppHarness.startBackend()
        try {
            val me = JobHarness.login(server, "13800000341")
            val im = V2TIMManager.getInstance()
            im.login("System", "sig", null)
            for ((type, remark) in listOf(5 to "您的实名认证已通过", 27 to "内部同步")) {
                val msg = V2TIMManager.getMessageManager().createCustomMessage(notice(type, remark, me.id))
                V2TIMManager.getMessageManager().sendMessage(msg, me.id.toString(), null, 0, false, null, null)
            }
            im.login(me.id.toString(), "sig", null)

            val system = SystemMessageViewModel(repository(server))
            system.viewModelScope.launch { FetchSystemMessageListCoroutine(system)() }
            JobHarness.runMainUntil { system.messageList.value != null }
            val shown = system.messageList.value!!
            assertEquals(listOf("您的实名认证已通过"), shown.map { it.remark })
            assertEquals(5, shown.single().businessType)

            val notices = NoticeMessageViewModel(repository(server))
            fetchNoticeMessageList(notices, 1)
            JobHarness.runMainUntil { notices.notices.value != null || notices.errorMessage.value != null }
            assertTrue(notices.notices.value!!.first)
            assertTrue(notices.notices.value!!.second.isEmpty())
        } finally {
            server.stop()
        }
    }
}
