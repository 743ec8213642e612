package app.square.coroutines

import androidx.lifecycle.viewModelScope
import app.square.api.SquareApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.PublishPosterViewModel
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** Job 37: a moment published through the publish page's view model reaches the feed; an empty one is refused. */
@RunWith(RobolectricTestRunner::class)
class PublishMomentTest {

    private fun publishAndWait(model: PublishPosterViewModel, moment: PublishMoment): BaseResponse<*> {
        model.publishResult.value = null
        model.viewModelScope.launch { publish(model, moment) }
        JobHarness.runMainUntil { model.publishResult.value != null }
        return model.publishResult.value as BaseResponse<*>
    }

    @Test
    fun publishedMomentReachesFeedAndEmptyOneIsRefused() {
        val server = AppHarness.startBackend()
        try {
            val me = JobHarness.login(server, "13800000037")
            // built as the app's view-model factory builds it (CosmoViewModelFactory, not compiled yet)
            val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
            val model = PublishPosterViewModel(SquareRepository().apply { this.api = api })
            model.squareApi = api

            val ok = publishAndWait(model, PublishMoment("今天的月亮很圆", "", "0", 1, ""))
            assertEquals(200, ok.code)
            val feed = JobHarness.call { model.repository.api().fetchMomentList(MomentListParam(1, 20, me.id.toInt())) }
            assertEquals("今天的月亮很圆", feed.data!!.momentsDetailsList!!.single().textContent)

            val refused = publishAndWait(model, PublishMoment("  ", "", "0", 1, ""))
            assertEquals(400, refused.code)
        } finally {
            server.stop()
        }
    }
}
