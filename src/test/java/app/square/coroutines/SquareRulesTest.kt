/*
 * Drives the square's screens under Robolectric against a backend started fresh for each test, and
 * each test logs in its own phone number. For an unverified user, openPublish must return null and
 * the square fragment must hold an added dialog. The other two tests open a screen and tap its
 * send control with nothing typed. They then flush the main looper so the toast appears, and query
 * the server through the Retrofit API to confirm nothing was stored.
 */
package app.square.coroutines

import android.view.View
import app.square.api.SquareApiService
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.CommentActivity
import com.star.cosmo.square.ui.PublishPosterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** The square's rules: the real-name gate on publishing, and empty moments and comments stopped on their screens. */
@RunWith(RobolectricTestRunner::class)
class SquareRulesTest {

    /**
     * The property is lateinit and is assigned in setUp. The api getter builds a new service from
     * it on every read, so reading api before setUp makes Kotlin throw.
     */
    private lateinit var server: backend.BackendServer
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
    fun unverifiedUserGetsRealNameDialogInsteadOfPublishPage() {
        JobHarness.login(server, "13800000391")
        val main = SquareScreens.discover()
        // A null result means no publish screen was started. The square fragment shows its dialog
        // instead, and single() requires exactly one SquareFragment to be attached.
        assertNull(SquareScreens.openPublish(main))
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        assertTrue(square.dialog!!.isAdded)
    }

    @Test
    fun emptyMomentIsNotPublished() {
        val me = JobHarness.login(server, "13800000392")
        PublishMomentTest.verify()
        val publish = SquareScreens.openPublish() as PublishPosterActivity
        publish.mBinding.tvPublish.performClick()
        // The click's toast may be posted to the main looper, so idling runs it before the latest
        // toast text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("发布的内容不能为空", ShadowToast.getTextOfLatestToast())
        // This asks for page 1, 20 per page, of this user's moments. A null or empty list shows
        // the blank moment never reached the server.
        assertTrue(JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, me.id.toInt())) }.data!!.momentsDetailsList.isNullOrEmpty())
    }

    @Test
    fun emptyCommentIsNotSent() {
        JobHarness.login(server, "13800000393")
        // A moment is published straight through the API so openMoment has something to open.
        JobHarness.call { api.publishMoment(PublishMoment("一个人的旅行", "", "0", 1, "")) }
        val detail = SquareScreens.openMoment() as CommentActivity
        detail.mBinding.sendBtn.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("发布的评论不能为空", ShadowToast.getTextOfLatestToast())
        // Only one moment exists, so single() picks it. A commentCount of 0 shows the blank
        // comment was never sent.
        assertEquals(0, JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, 0)) }.data!!.momentsDetailsList!!.single().commentCount)
    }
}
