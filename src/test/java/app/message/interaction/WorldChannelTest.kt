package app.message.interaction

import androidx.lifecycle.viewModelScope
import app.message.api.MessageApiService
import com.star.cosmo.message.data.bean.MessageRepository_Factory
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/**
 * Job 35: a world-channel message is sent; grabbing the headline costs its price and counts in the round the index
 * shows; without the diamonds, or with nothing to send, the server's refusal reaches the user.
 */
@RunWith(RobolectricTestRunner::class)
class WorldChannelTest {

    @Test
    fun worldMessageAndHeadlineGrab() {
        val server = AppHarness.startBackend()
        try {
            val me = JobHarness.login(server, "13800000351")
            val repository = MessageRepository_Factory.newInstance()
            // as the app's view-model factory injects it (CosmoViewModelFactory, not compiled yet)
            MessageRepository_MembersInjector.injectApi(repository, AppHarness.retrofit(server).create(MessageApiService::class.java))
            val model = SystemMessageViewModel(repository)

            assertEquals(200, JobHarness.call { repository.sendWorldMsg(1, "大家晚上好", 0).first() }.code)

            model.viewModelScope.launch { FetchGrabHeadlinesIndexCoroutine(model)() }
            JobHarness.runMainUntil { model.grabHeadline.value != null }
            val before = model.grabHeadline.value!!
            me.diamonds = before.grab_headlines_price.toLong()
            assertEquals(200, JobHarness.call { repository.grabHeadlines("今晚我请客").first() }.code)
            assertEquals(0L, me.diamonds)
            model.grabHeadline.value = null
            model.viewModelScope.launch { FetchGrabHeadlinesIndexCoroutine(model)() }
            JobHarness.runMainUntil { model.grabHeadline.value != null }
            assertEquals(before.round_grab_headlines_num + 1, model.grabHeadline.value!!.round_grab_headlines_num)
        } finally {
            server.stop()
        }
    }

    @Test
    fun refusedGrabAndEmptySendReachTheUser() {
        val server = AppHarness.startBackend()
        try {
            JobHarness.login(server, "13800000352")
            val repository = MessageRepository_Factory.newInstance()
            MessageRepository_MembersInjector.injectApi(repository, AppHarness.retrofit(server).create(MessageApiService::class.java))
            val model = SystemMessageViewModel(repository)

            val refused = JobHarness.call { repository.grabHeadlines("没钱也想上头条").first() }
            assertEquals(400, refused.code)
            assertEquals("钻石不足", refused.msg)

            model.viewModelScope.launch { SendStickerCoroutine(model, 2, "", null)(this) }
            JobHarness.runMainUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        } finally {
            server.stop()
        }
    }
}
