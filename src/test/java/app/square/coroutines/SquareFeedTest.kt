/*
 * Tests the Discover tab's feed against a backend started fresh for each test. Moments are seeded
 * through the Retrofit service or direct posts, then a viewer logs in and MainActivity opens on
 * tab 1. Each test lays the feed's RecyclerView out by hand at 1080 by 1920 so row holders exist.
 * It then taps a control in the first data row, at position headerLayoutCount, and checks both the
 * UI and the server's state read back. Waits poll adapter data or view-model values instead of
 * fixed delays.
 */
package app.square.coroutines

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.square.databinding.SquareFragmentBinding
import backend.SquareState
import com.star.cosmo.main.user.PersonalHomePageActivity
import com.youth.banner.Banner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.square.api.SquareApiService
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.square.ui.CommentActivity
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.PublishMoment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness
import top.symimi.mycy.R

/**
 * The Discover tab's recommended feed shows another user's moment under the server's banner (a tap opens the
 * page it names); its like panel likes it on the server; a followed author's moments fill the following tab; one's
 * own moment is deleted from its row.
 */
@RunWith(RobolectricTestRunner::class)
class SquareFeedTest {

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
    fun feedShowsMomentAndLikePanelLikesIt() {
        val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
        val author = JobHarness.login(server, "13800000361")
        // Published before the second login, so the feed's viewer is a different user from the
        // author.
        JobHarness.call { api.publishMoment(PublishMoment("周末去爬山", "", "0", 1, "")) }
        JobHarness.login(server, "13800000362")
        // The banner is seeded with the author's id, which the tap at the end must pass to the
        // home page.
        SquareState.addUserBanner("山野主播", author.id)
        AppHarness.routeFromThisApp()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>()
            .first { it !is RecommendListFragment }
        JobHarness.runMainUntil { feed.recommendAdapter.data.isNotEmpty() }
        // Forced measure and layout create the row view holders that the text check and the taps
        // below need.
        feed.mBinding.recyerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        feed.mBinding.recyerview.layout(0, 0, 1080, 1920)
        assertTrue(AppHarness.visibleTexts(feed.mBinding.recyerview).contains("周末去爬山"))

        val row = feed.mBinding.recyerview.findViewHolderForAdapterPosition(feed.recommendAdapter.headerLayoutCount)!!.itemView
        row.findViewById<View>(R.id.likePanel).performClick()
        // Passes once likeResult holds any value, success or not; the server read below checks the
        // like itself.
        JobHarness.runMainUntil { feed.viewModel.likeResult.value != null }
        val moment = JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, author.id.toInt())) }.data!!.momentsDetailsList!!.single()
        // Exactly one like, the viewer's, with isAlreadyLike true for the viewer.
        assertEquals(1, moment.thumbsupCount)
        assertTrue(moment.isAlreadyLike())

        // The banner lives in the adapter's header view, which may appear after the rows.
        JobHarness.runMainUntil { feed.recommendAdapter.headerLayout != null }
        val banner = feed.recommendAdapter.headerLayout!!.findViewById<Banner<*, *>>(R.id.banner)
        // Banner and ViewPager2 are both laid out at 1080x360 so the pager's inner RecyclerView
        // creates its first page. That page is child 0 of the pager's child 0.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 360)
        banner.viewPager2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY))
        banner.viewPager2.layout(0, 0, 1080, 360)
        ((banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0)).performClick()
        // The started intent is taken from the application's shadow; "extraCommon" must carry the
        // author's id.
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PersonalHomePageActivity::class.java.name, home.component!!.className)
        assertEquals(author.id.toInt(), home.getIntExtra("extraCommon", 0))
    }

    @Test
    fun followedAuthorFillsFollowingTab() {
        // newUser creates the author without a login; the post is made as that user directly.
        val author = server.newUser("13800000365")
        AppHarness.post(server, author, "v1/moments/publishMoment", """{"text_content":"新歌试听","media_list":""}""")
        val me = JobHarness.login(server, "13800000366")
        val main = SquareScreens.discover()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().first { it !is RecommendListFragment }
        JobHarness.runMainUntil { feed.recommendAdapter.data.isNotEmpty() }
        val list = feed.mBinding.recyerview
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The moment is the only one, so the first data row's follow control targets its author.
        list.findViewHolderForAdapterPosition(feed.recommendAdapter.headerLayoutCount)!!.itemView.findViewById<View>(R.id.tvFollowState).performClick()
        JobHarness.runMainUntil { feed.viewModel.addAttentionResult.value != null }
        // Reads the attention list as the viewer and searches its raw JSON for the author's
        // user_id.
        assertTrue(AppHarness.post(server, me, "v1/relation/attentionList", "{}").toString().contains("\"user_id\":${author.id}"))

        // Selects tab 1 of the square fragment's own tab layout, separate from MainActivity's tab
        // bar.
        main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single().binding.let { it as SquareFragmentBinding }.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        val following = main.supportFragmentManager.fragments.filterIsInstance<RecommendListFragment>().single()
        JobHarness.runMainUntil { following.recommendAdapter.data.isNotEmpty() }
        // Only the followed author's moment fills the following tab.
        assertEquals(listOf("新歌试听"), following.recommendAdapter.data.map { it.textContent })
    }

    /** A comment posted on the moment's detail page counts in its feed row when the user comes back. */
    @Test
    fun commentFromDetailCountsInFeedRow() {
        AppHarness.post(server, server.newUser("13800000367"), "v1/moments/publishMoment", """{"text_content":"晚风","media_list":""}""")
        JobHarness.login(server, "13800000368")
        val main = SquareScreens.discover()
        // The detail page is opened from this same main activity, whose feed row is checked again
        // below.
        val detail = SquareScreens.openMoment(main) as CommentActivity
        detail.mBinding.commentInput.setText("真好")
        detail.mBinding.sendBtn.performClick()
        JobHarness.runMainUntil { detail.commentAdapter.data.isNotEmpty() }

        val feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().first { it !is RecommendListFragment }
        val list = feed.mBinding.recyerview
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // The feed is laid out again so its row reflects the comment sent from the detail page.
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(feed.recommendAdapter.headerLayoutCount)!!.itemView
        // The first data row's comment count must read "1" after the single comment.
        assertEquals("1", row.findViewById<android.widget.TextView>(R.id.tvComment).text.toString())
    }

    @Test
    fun ownMomentDeletedFromItsRow() {
        val me = JobHarness.login(server, "13800000363")
        AppHarness.post(server, server.newUser("13800000364"), "v1/moments/publishMoment", """{"text_content":"早安","media_list":""}""")
        AppHarness.post(server, me, "v1/moments/publishMoment", """{"text_content":"发错了","media_list":""}""")
        val main = SquareScreens.discover()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().first { it !is RecommendListFragment }
        JobHarness.runMainUntil { feed.recommendAdapter.data.isNotEmpty() }
        val list = feed.mBinding.recyerview
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The more button of the first data row must act on the viewer's own moment, since the
        // other user's moment is what remains below.
        list.findViewHolderForAdapterPosition(feed.recommendAdapter.headerLayoutCount)!!.itemView.findViewById<View>(R.id.ivMore).performClick()
        // The adapter shrinks from two moments to one.
        JobHarness.runMainUntil { feed.recommendAdapter.data.size == 1 }
        assertEquals("动态已删除", ShadowToast.getTextOfLatestToast())
        // Read back from the server: only the other user's moment remains.
        val left = JobHarness.call { AppHarness.retrofit(server).create(SquareApiService::class.java).fetchMomentList(MomentListParam(1, 20, 0)) }.data!!.momentsDetailsList!!
        assertEquals(listOf("早安"), left.map { it.textContent })
    }
}
