package app.square.coroutines

import android.view.View
import app.square.api.SquareApiService
import app.square.databinding.SquareFragmentBinding
import app.user.LoginManager
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.PublishPosterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import top.symimi.mycy.AppHarness
import top.symimi.mycy.JobHarness

/** Job 37: a verified user opens the publish page from the Discover tab, types a text and publishes it to the feed. */
@RunWith(RobolectricTestRunner::class)
class PublishMomentTest {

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
    fun publishFromDiscoverTabReachesFeed() {
        val me = JobHarness.login(server, "13800000371")
        verify()
        val publish = SquareScreens.openPublish() as PublishPosterActivity

        publish.mBinding.editText.setText("今天的月亮很圆")
        publish.mBinding.tvPublish.performClick()
        JobHarness.runMainUntil { publish.isFinishing }

        assertTrue(publish.isFinishing)
        val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
        val moment = JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, me.id.toInt())) }.data!!.momentsDetailsList!!.single()
        assertEquals("今天的月亮很圆", moment.textContent)
    }

    companion object {
        /** Marks the logged-in user as real-name verified, as the user-info refresh would. */
        fun verify() {
            val login = LoginManager.getInstance().loginUserInfo
            login.userInfo!!.identity_verified = 1
            LoginManager.getInstance().saveLoginUserInfo(login)
        }
    }
}

/** Opening the square's screens as the user does, from the main screen's Discover tab. */
object SquareScreens {
    fun discover(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        return main
    }

    /** Taps the Discover tab's publish button and starts what it opens (null: nothing). */
    fun openPublish(main: MainActivity = discover()): android.app.Activity? {
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        (square.binding as SquareFragmentBinding).tvPublish.performClick()
        ShadowLooper.idleMainLooper()
        return AppHarness.followStart(main)
    }

    /** Waits for the recommended feed's first row and taps it; starts the moment's detail page it opens. */
    fun openMoment(main: MainActivity = discover()): android.app.Activity? {
        val feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().first { it !is RecommendListFragment }
        JobHarness.runMainUntil { feed.recommendAdapter.data.isNotEmpty() }
        val list = feed.mBinding.recyerview
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(feed.recommendAdapter.headerLayoutCount)!!.itemView.performClick()
        return AppHarness.followStart(main)
    }
}
