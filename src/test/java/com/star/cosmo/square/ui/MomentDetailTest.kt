/*
 * Robolectric tests of CommentActivity, the moment detail page. Each test starts its own backend
 * in setUp and stops it in tearDown. openOthersMoment seeds a moment and one comment by its author
 * through server posts, logs the viewer in, and opens the page through SquareScreens. commentRow
 * forces a layout pass so that comment rows exist to be clicked. After clicking through the UI,
 * each test checks the stored state through SquareApiService, which is built on the same server.
 */
package com.star.cosmo.square.ui

import android.view.View
import android.widget.TextView
import app.dialog.CommonAlertDialog
import app.square.api.SquareApiService
import app.square.coroutines.SquareScreens
import backend.BackendServer
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentListParam
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness
import top.symimi.mycy.R

/** A moment's detail page, opened from the feed: likes, deleting a comment, a chat with the author, deleting one's own moment (the more menus' labels are hidden strings in the first commit: another user's shows no entry, one's own a single blank one). */
@RunWith(RobolectricTestRunner::class)
class MomentDetailTest {

    /**
     * Assigned in setUp before every test; any use before that throws.
     */
    private lateinit var server: BackendServer
    /**
     * A getter rather than a stored value, so every access builds a new service on the current
     * test's server.
     */
    private val api get() = AppHarness.retrofit(server).create(SquareApiService::class.java)

    @Before
    fun setUp() {
        server = AppHarness.startBackend()
        AppHarness.routeFromThisApp()
    }

    @After
    fun tearDown() {
        // Stops the server from this test's setUp, so the next test starts against a fresh one.
        server.stop()
    }

    /** Another user's moment with one comment of its author; the viewer logged in and on its detail page. */
    private fun openOthersMoment(viewerMobile: String): Pair<BackendServer.User, CommentActivity> {
        val author = JobHarness.login(server, "13800000371")
        AppHarness.post(server, author, "v1/moments/publishMoment", """{"text_content":"海边日落","media_list":""}""")
        // moments_id 1 is the moment just published on this test's fresh server; the comment is
        // the author's own.
        AppHarness.post(server, author, "v1/moments/publishComment", """{"moments_id":1,"contents":"拍得不错吧"}""")
        // The viewer logs in after the author, so the detail page opens under the viewer's
        // session.
        JobHarness.login(server, viewerMobile)
        val detail = SquareScreens.openMoment() as CommentActivity
        // Waits for the comments to load, so that commentRow can find row 0.
        JobHarness.runMainUntil { detail.commentAdapter.data.isNotEmpty() }
        return author to detail
    }

    private fun commentRow(detail: CommentActivity, position: Int): View {
        val list = detail.mBinding.recyclerView
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView create holders;
        // without that, findViewHolderForAdapterPosition gives null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun momentAndCommentLiked() {
        val (author, detail) = openOthersMoment("13800000372")
        detail.mBinding.likePanel.performClick()
        // Row 0 is the author's comment, so the viewer likes both the moment and the author's
        // comment.
        commentRow(detail, 0).findViewById<View>(R.id.likePanel).performClick()
        // Advances the main looper's clock by 1500 ms, so work posted there with a delay runs too.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Both like results must arrive: the moment's in recommendModel and the comment's in
        // commentModel.
        JobHarness.runMainUntil { detail.recommendModel.likeResult.value != null && detail.commentModel.likeSuccess.value != null }

        // single() also asserts that the author has exactly one moment on page 1 of up to 20.
        val moment = JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, author.id.toInt())) }.data!!.momentsDetailsList!!.single()
        assertEquals(1, moment.thumbsupCount)
        assertTrue(moment.isAlreadyLike())
        val comment = JobHarness.call { api.fetchCommentList(CommentListParam(1, 1, 20)) }.data!!.commentList.single()
        assertEquals(1, comment.thumbsupCount)
    }

    @Test
    fun ownCommentDeleted() {
        val (_, detail) = openOthersMoment("13800000373")
        detail.mBinding.commentInput.setText("我也想去")
        detail.mBinding.sendBtn.performClick()
        // The sent comment is added as a second row, after the author's.
        JobHarness.runMainUntil { detail.commentAdapter.data.size == 2 }
        // a delete control (its container sized to the icon) only on one's own comment, none on the author's
        val deletes = listOf(0, 1).map { commentRow(detail, it).findViewById<View>(R.id.ivDeleteContainer).width }
        // Passing the widths as the message prints them if the check fails.
        assertTrue(deletes.toString(), deletes[0] == 0 && deletes[1] > 0)

        commentRow(detail, 1).findViewById<View>(R.id.ivDelete).performClick()
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one confirm dialog is attached.
        val confirm = detail.supportFragmentManager.fragments.filterIsInstance<CommonAlertDialog>().single()
        confirm.requireView().findViewById<TextView>(R.id.positiveButton).performClick()
        JobHarness.runMainUntil { detail.commentAdapter.data.size == 1 }

        val stored = JobHarness.call { api.fetchCommentList(CommentListParam(1, 1, 20)) }.data!!.commentList
        assertEquals(listOf("拍得不错吧"), stored.map { it.commentContent })
        // The comment counter falls back to 1 once the viewer's comment is gone.
        assertEquals("1", detail.mBinding.tvComment.text.toString())
    }

    @Test
    fun ownMomentDeletedFromItsMenu() {
        // The author views their own moment here, so the more menu offers delete.
        val author = JobHarness.login(server, "13800000375")
        AppHarness.post(server, author, "v1/moments/publishMoment", """{"text_content":"今天的晚霞","media_list":""}""")
        val detail = SquareScreens.openMoment() as CommentActivity
        // The details must be loaded before the more menu is opened.
        JobHarness.runMainUntil { detail.details != null }
        detail.mBinding.ivMore.performClick()
        ShadowLooper.idleMainLooper()
        // Item 0 is the menu's only entry for one's own moment.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        JobHarness.runMainUntil { detail.isFinishing }

        // orEmpty lets a list the server leaves out count as empty.
        val left = JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, author.id.toInt())) }.data!!.momentsDetailsList.orEmpty()
        assertTrue(left.isEmpty())
    }

    @Test
    fun authorChattedFromDetail() {
        val (author, detail) = openOthersMoment("13800000374")
        // Clicking ivGift on the detail page is what starts the chat.
        detail.mBinding.ivGift.performClick()
        ShadowLooper.idleMainLooper()
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, chat.component!!.className)
        // The chatId extra carries the author's id as a string.
        assertEquals(author.id.toString(), chat.getStringExtra("chatId"))
    }
}
