/*
 * Exercises publishing a moment from the Discover tab. The test marks the logged-in user verified,
 * opens the publish page and lays out its image grid by hand. It then works the media picker,
 * whose rows come from the MediaRows provider, and hands the picker's result back to the page. It
 * waits for the photo to get an upload URL, types a text, publishes, and reads the server's feed
 * back to match the text and media. SquareScreens is also used by the other tests in this package
 * to reach the Discover tab and its pages.
 */
package app.square.coroutines

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import app.square.moments.MediaSourceData
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import org.robolectric.Shadows.shadowOf
import top.symimi.mycy.R
import app.square.api.SquareApiService
import app.square.databinding.SquareFragmentBinding
import app.user.LoginManager
import com.star.cosmo.main.ui.MainActivity
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.PublishPosterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * A verified user opens the publish page from the Discover tab, picks a photo through the picker (uploaded to
 * COS as it is added), types a text and publishes both to the feed.
 */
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
        // Must come after login, since it edits the stored login info; the cast on the next line
        // relies on the tap opening the publish page.
        verify()
        val publish = SquareScreens.openPublish() as PublishPosterActivity
        ShadowLooper.idleMainLooper()
        // Supplies the density that turns the status bar's 24dp into pixels: at density 1.0, (24 +
        // 0.5).toInt() gives 24 px.
        val screen = publish.resources.displayMetrics
        // the part below the title row fills the screen (less the status bar's 24dp)
        assertEquals(publish.windowManager.defaultDisplay.height - (24f * screen.density + 0.5f).toInt() - publish.mBinding.headerView.height,
            publish.mBinding.contentView.layoutParams.height)

        // Called first so the photo file exists and MediaRows is registered under the "media"
        // authority before the picker queries it.
        MediaRows.photo()
        shadowOf(publish.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES) // the user lets the app read the pictures
        val images = publish.mBinding.rvImages
        // Measure and layout are forced so the RecyclerView creates view holders; without them
        // findViewHolderForAdapterPosition returns null.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        images.layout(0, 0, 1080, 1920)
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivImage).performClick()
        val picker = AppHarness.followStart(publish) as MatisseActivity
        val rows = findList(picker.window.decorView)
        // Checks the first row, then clicks position 1 with id 2, which is the video row's _id in
        // MediaRows.
        rows.setItemChecked(0, true)
        rows.performItemClick(null, 1, 2) // a video beside the photo: refused
        assertEquals("不能同时选择图片和视频", ShadowToast.getTextOfLatestToast())
        assertFalse(rows.isItemChecked(1))
        // findButton returns the first Button met depth-first in the picker's window, used here to
        // confirm the choice.
        findButton(picker.window.decorView).performClick()
        // Hands the picker's result code and intent back to the publish page by hand, as the
        // result of an intent aimed at the picker.
        shadowOf(publish).receiveResult(Intent(publish, MatisseActivity::class.java),
            shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The check passes once any item's url is non-empty; the next assertion also rejects "-1".
        JobHarness.runMainUntil { publish.localImagesAdapter!!.data.any { (it as MediaSourceData).url.isNotEmpty() } }
        val uploaded = (publish.localImagesAdapter!!.data.first() as MediaSourceData).url
        assertTrue(uploaded, uploaded.isNotEmpty() && uploaded != "-1")
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // beside the picked image: nothing happens

        publish.mBinding.editText.setText("今天的月亮很圆")
        publish.mBinding.tvPublish.performClick()
        JobHarness.runMainUntil { publish.isFinishing }

        assertTrue(publish.isFinishing)
        val api = AppHarness.retrofit(server).create(SquareApiService::class.java)
        // The feed is filtered by the publisher's id; single() fails if zero or several moments
        // were stored.
        val moment = JobHarness.call { api.fetchMomentList(MomentListParam(1, 20, me.id.toInt())) }.data!!.momentsDetailsList!!.single()
        assertEquals("今天的月亮很圆", moment.textContent)
        assertEquals(uploaded, moment.mediaList)
    }

    companion object {
        /** Marks the logged-in user as real-name verified, as the user-info refresh would. */
        fun verify() {
            val login = LoginManager.getInstance().loginUserInfo
            // Setting identity_verified to 1 and saving the info lets later readers of
            // LoginManager's saved login see the user as verified.
            login.userInfo!!.identity_verified = 1
            LoginManager.getInstance().saveLoginUserInfo(login)
        }
    }
}

/** The device's media store as the picker reads it: one JPEG photo, made here, and a video. */
class MediaRows : ContentProvider() {
    override fun onCreate() = true
    /**
     * When projection is null the cursor falls back to three columns, and any other requested
     * column gets null. Only a last path segment of "file" (photo and video) or "1" (photo only)
     * adds rows; any other URI gives an empty cursor.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf("_id", "_data", "mime_type"))
        val file = photo()
        if (uri.lastPathSegment == "file" || uri.lastPathSegment == "1") {
            cursor.addRow(cursor.columnNames.map { when (it) { "_id" -> 1L; "_data" -> file.path; "mime_type" -> "image/jpeg"; else -> null } })
            // The video's path is the photo's path plus ".mp4"; no file is written for it.
            if (uri.lastPathSegment == "file") cursor.addRow(cursor.columnNames.map { when (it) { "_id" -> 2L; "_data" -> file.path + ".mp4"; "mime_type" -> "video/mp4"; else -> null } })
        }
        return cursor
    }
    /**
     * Answers image/jpeg for every URI, the video row's included.
     */
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes are refused: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun photo(): File {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val file = File(app.getExternalFilesDir(null), "DCIM/moon.jpg")
            // Only while the file is missing does this create the folder, register MediaRows under
            // "media" and write an 8x8 JPEG at quality 90. Later calls just return the file.
            if (!file.exists()) {
                file.parentFile!!.mkdirs()
                Robolectric.setupContentProvider(MediaRows::class.java, "media")
                file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            return file
        }
    }
}

/**
 * Depth-first search: for each child, a ViewGroup is searched first and the child itself is taken
 * if it is a ListView. runCatching drops subtrees that hold none. firstNotNullOf throws
 * NoSuchElementException when no child yields a ListView.
 */
fun findList(v: View): ListView = v as? ListView ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { i -> (v.getChildAt(i) as? ViewGroup)?.let { runCatching { findList(it) }.getOrNull() } ?: (v.getChildAt(i) as? ListView) }
/**
 * Same search as findList, but a child that is itself a Button is taken before its siblings'
 * subtrees are entered. Earlier children's subtrees still come first.
 */
fun findButton(v: View): Button = v as? Button ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { i -> (v.getChildAt(i) as? Button) ?: (v.getChildAt(i) as? ViewGroup)?.let { runCatching { findButton(it) }.getOrNull() } }

/** Opening the square's screens as the user does, from the main screen's Discover tab. */
object SquareScreens {
    fun discover(): MainActivity {
        // setup() brings the activity to resumed; selecting tab 1 and idling the main looper lets
        // the tab's fragments exist before callers look them up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        return main
    }

    /** Taps the Discover tab's publish button and starts what it opens (null: nothing). */
    fun openPublish(main: MainActivity = discover()): android.app.Activity? {
        // single() requires exactly one SquareFragment among the activity's fragments.
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        (square.binding as SquareFragmentBinding).tvPublish.performClick()
        ShadowLooper.idleMainLooper()
        return AppHarness.followStart(main)
    }

    /** Waits for the recommended feed's first row and taps it; starts the moment's detail page it opens. */
    fun openMoment(main: MainActivity = discover()): android.app.Activity? {
        // The type filter also admits RecommendListFragment instances, so these are dropped to get
        // the recommended feed.
        val feed = main.supportFragmentManager.fragments.filterIsInstance<SquareRecommendFragment>().first { it !is RecommendListFragment }
        JobHarness.runMainUntil { feed.recommendAdapter.data.isNotEmpty() }
        val list = feed.mBinding.recyerview
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Skipping headerLayoutCount rows lands on the first data row below the banner header.
        list.findViewHolderForAdapterPosition(feed.recommendAdapter.headerLayoutCount)!!.itemView.performClick()
        return AppHarness.followStart(main)
    }
}
