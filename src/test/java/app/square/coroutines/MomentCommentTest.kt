package app.square.coroutines

import android.view.View
import app.square.api.SquareApiService
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.CommentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** Job 38: a tap on a feed row opens the moment's detail page, where a typed comment is posted and listed. */
@RunWith(RobolectricTestRunner::class)
class MomentCommentTest {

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
    fun commentTypedOnDetailPageIsPostedAndListed() {
        val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
        JobHarness.login(server, "13800000381")
        JobHarness.call { api.publishMoment(PublishMoment("新家的窗台", "", "0", 1, "")) }
        JobHarness.login(server, "13800000382")
        val detail = SquareScreens.openMoment() as CommentActivity

        detail.mBinding.commentInput.setText("真好看")
        detail.mBinding.sendBtn.performClick()
        JobHarness.runMainUntil { detail.commentAdapter.data.isNotEmpty() }

        assertEquals("真好看", (detail.commentAdapter.data.single() as Comment).commentContent)
        assertEquals("1", detail.mBinding.tvComment.text.toString())
        val stored = JobHarness.call { api.fetchCommentList(CommentListParam(detail.details!!.momentsId, 1, 20)) }.data!!.commentList
        assertEquals(listOf("真好看"), stored.map { it.commentContent })
    }
}
