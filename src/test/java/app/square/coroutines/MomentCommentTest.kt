package app.square.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import app.square.api.SquareApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.CommentViewModel
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** Job 38: on a moment's detail page a comment is posted, listed, liked and deleted; an empty one is refused. */
@RunWith(RobolectricTestRunner::class)
class MomentCommentTest {

    /** The screen's side of a request callback: a resumed owner that keeps what reaches it. */
    private class Recorder : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val answers = mutableListOf<BaseResponse<Empty>>()
        val callback = object : LiveRequestCallback<Empty>(this) {
            override fun onSuccessful(response: BaseResponse<Empty>) {
                answers.add(response)
            }
        }
    }

    @Test
    fun commentIsPostedListedLikedAndDeleted() {
        val server = AppHarness.startBackend()
        try {
            val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
            val me = JobHarness.login(server, "13800000381")
            JobHarness.call { api.publishMoment(PublishMoment("新家的窗台", "", "0", 1, "")) }
            val momentId = JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, me.id.toInt())) }
                .data!!.momentsDetailsList!!.single().momentsId
            // built as the app's view-model factory builds it (CosmoViewModelFactory, not compiled yet)
            val model = CommentViewModel(SquareRepository().apply { this.api = api })

            model.viewModelScope.launch { model.publish(PublishCommentParam("真好看", momentId, 0, 0)) }
            JobHarness.runMainUntil { model.publishSuccess.value != null }
            model.viewModelScope.launch { CommentListCoroutine(model, CommentListParam(momentId, 1, 20))(this) }
            JobHarness.runMainUntil { model.commentList.value != null }
            val comment = model.commentList.value!!.commentList.single()
            assertEquals("真好看", comment.commentContent)

            model.viewModelScope.launch { model.likeComment(CommentLikeParam(comment.commentId, momentId, 1)) }
            JobHarness.runMainUntil { model.likeSuccess.value != null }
            assertEquals(1, JobHarness.call { api.fetchCommentList(CommentListParam(momentId, 1, 20)) }.data!!.commentList.single().thumbsupCount)

            val recorder = Recorder()
            model.viewModelScope.launch { DeleteCommentJob(model, momentId, comment.commentId, recorder.callback)() }
            JobHarness.runMainUntil { recorder.answers.isNotEmpty() }
            assertEquals(200, recorder.answers.single().code)
            model.commentList.value = null
            model.viewModelScope.launch { CommentListCoroutine(model, CommentListParam(momentId, 1, 20))(this) }
            JobHarness.runMainUntil { model.commentList.value != null }
            assertTrue(model.commentList.value!!.commentList.isEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun emptyCommentAndForeignDeleteAreRefused() {
        val server = AppHarness.startBackend()
        try {
            val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
            val author = JobHarness.login(server, "13800000382")
            JobHarness.call { api.publishMoment(PublishMoment("一个人的旅行", "", "0", 1, "")) }
            val momentId = JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, author.id.toInt())) }
                .data!!.momentsDetailsList!!.single().momentsId
            JobHarness.call { api.publishComment(PublishCommentParam("第一", momentId, 0, 0)) }
            val commentId = JobHarness.call { api.fetchCommentList(CommentListParam(momentId, 1, 20)) }.data!!.commentList.single().commentId
            JobHarness.login(server, "13800000383")
            val model = CommentViewModel(SquareRepository().apply { this.api = api })

            model.viewModelScope.launch { model.publish(PublishCommentParam("   ", momentId, 0, 0)) }
            JobHarness.runMainUntil { model.publishError.value != null }
            assertEquals("评论内容不能为空", model.publishError.value)

            val recorder = Recorder()
            model.viewModelScope.launch { DeleteCommentJob(model, momentId, commentId, recorder.callback)() }
            JobHarness.runMainUntil { recorder.answers.isNotEmpty() }
            assertEquals(403001, recorder.answers.single().code)
        } finally {
            server.stop()
        }
    }
}
