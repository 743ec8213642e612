package app.square.coroutines

import androidx.lifecycle.viewModelScope
import app.square.api.SquareApiService
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** Job 36: the recommended feed and banners load; a like and a follow made from the feed show in the following feed. */
@RunWith(RobolectricTestRunner::class)
class SquareFeedTest {

    @Test
    fun feedLoadsAndLikeAndFollowReachFollowingFeed() {
        val server = AppHarness.startBackend()
        try {
            val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
            val author = JobHarness.login(server, "13800000361")
            JobHarness.call { api.publishMoment(PublishMoment("周末去爬山", "", "0", 1, "")) }
            JobHarness.login(server, "13800000362")
            // built as the app's view-model factory builds it (CosmoViewModelFactory, not compiled yet)
            val model = SquareRecommondViewModel(SquareRepository().apply { this.api = api })

            model.viewModelScope.launch { model.fetchBanners(); model.fetchMoments(MomentListParam(1, 20, 0)) }
            JobHarness.runMainUntil { model.moments.value != null }
            assertEquals(emptyList<Any>(), model.banners.value)
            val item = model.moments.value!!.momentsDetailsList!!.single()
            assertEquals("周末去爬山", item.textContent)

            // as the feed's like panel and follow button do: flip the item, then send its new state
            item.thumbsupUpdate()
            item.followUpdate()
            assertEquals(1, item.thumbsupCount) // the count the feed shows: the like's, not the follow's
            model.viewModelScope.launch {
                likePanelAction(model, item)
                AddAttentionJob(model, AddAttentionParam(item.alreadyAttentionFlag, item.userId))()
            }
            JobHarness.runMainUntil { model.addAttentionResult.value != null || model.addAttentionError.value != null }
            assertEquals("", model.likeResult.value)
            assertTrue(model.addAttentionResult.value != null)

            model.moments.value = null
            model.viewModelScope.launch { FetchAttentionMomentsJob(model, MomentListParam(1, 20, 0))() }
            JobHarness.runMainUntil { model.moments.value != null }
            val followed = model.moments.value!!.momentsDetailsList!!.single()
            assertEquals(author.id.toInt(), followed.userId)
            assertEquals(1, followed.thumbsupCount)
            assertTrue(followed.isAlreadyLike() && followed.isAlreadyFollow())
        } finally {
            server.stop()
        }
    }
}
