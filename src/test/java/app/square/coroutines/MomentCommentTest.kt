/*
 * Drives the moment detail page end to end against a backend started fresh for each test. An
 * author publishes a moment and a comment through direct posts, then a second user logs in and
 * reaches the page by tapping the feed row through SquareScreens.openMoment. The test then sends a
 * typed comment and checks both the on-screen count and the list the server stores.
 */
package app.square.coroutines

import app.square.api.SquareApiService
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.ui.CommentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** A tap on a feed row opens the moment's detail page with the server's comments; a typed comment is posted and listed. */
@RunWith(RobolectricTestRunner::class)
class MomentCommentTest {

    private lateinit var server: backend.BackendServer
    /**
     * A getter, so each use builds a new service against the current test's server.
     */
    private val api get() = AppHarness.retrofit(server).create(SquareApiService::class.java)

    @Before
    fun setUp() {
        server = AppHarness.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun detailPageShowsServersCommentsAndPostsTypedOne() {
        val author = JobHarness.login(server, "13800000381")
        val moment = AppHarness.post(server, author, "v1/moments/publishMoment", """{"text_content":"新家的窗台","media_list":""}""")
        assertEquals(200, moment.get("code").asInt)
        // Uses moments_id 1 for the moment just published, relying on each test starting its own
        // backend.
        AppHarness.post(server, author, "v1/moments/publishComment", """{"moments_id":1,"contents":"欢迎来坐坐"}""")
        JobHarness.login(server, "13800000382")
        val detail = SquareScreens.openMoment() as CommentActivity
        JobHarness.runMainUntil { detail.commentAdapter.data.isNotEmpty() }
        assertEquals(listOf("欢迎来坐坐"), detail.commentAdapter.data.map { (it as Comment).commentContent })

        detail.mBinding.commentInput.setText("真好看")
        detail.mBinding.sendBtn.performClick()
        JobHarness.runMainUntil { detail.commentAdapter.data.size == 2 }

        // "2" counts the seeded comment plus the one just sent.
        assertEquals("2", detail.mBinding.tvComment.text.toString())
        val stored = JobHarness.call { api.fetchCommentList(CommentListParam(detail.details!!.momentsId, 1, 20)) }.data!!.commentList
        assertEquals(listOf("欢迎来坐坐", "真好看"), stored.map { it.commentContent })
    }
}
