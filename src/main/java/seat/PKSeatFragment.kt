/*
 * Shows a PK seat page: a RecyclerView of seats, a status banner with a countdown, a score bar,
 * top-contributor avatars and win icons. The view model's PK callbacks drive these views, and most
 * defer their work until the fragment is resumed. pkStatus chains itself through its countdowns:
 * status 3 ends in status 2, which ends in 0 or 1. Only the latest CountdownTimer is kept in
 * pkTimer; it is cancelled before being replaced and on destroy. Seat taps go to the listener
 * given by setListener, and an EventBus subscription puts message images on seat avatars.
 */
package seat

import android.os.Handler
import android.os.Looper
import androidx.core.view.get
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import app.ui2.BaseVmFragment
import coil.load
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.view.ViewUrlRunnable
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.ui.message.WeldaRixViewModel
import com.star.cosmo.room.view.avatar.AvatarView
import databinding.RoomFragmentPkSeatPageBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import annotations.FragmentRegistration
import app.room.RoomManager
import roompage.SeatClickHandler
import app.room.ui.GiftItemDecoration
import app.room.ui.PkSeatAdapter
import top.symimi.mycy.R
import util.defer
import util.transform
import views.setVisible

@FragmentRegistration
class PKSeatFragment : BaseVmFragment(), WeldaRixViewModel.PkListener {

    /**
     * Owned by the fragment for its whole life. setupViews attaches it to the RecyclerView,
     * onSendMsgEvent reads its recyclerView, and onDestroy releases its view holders.
     */
    private val adapter = PkSeatAdapter()
    /**
     * Null until setListener is called, and every use goes through ?., so taps made before then
     * are dropped.
     */
    private var listener: WeldaRixViewModel.SeatClickListener? = null

    override fun setListener(listener: SeatClickHandler) {
        this.listener = listener
    }

    private val viewModel: WeldaRixViewModel by viewModels()

    override fun createBinding(): ViewBinding = RoomFragmentPkSeatPageBinding.inflate(layoutInflater)

    override fun setupViews(viewBinding: ViewBinding) {
        requireBinding().rvList.run {
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified name is needed to reach the fragment's field.
            adapter = this@PKSeatFragment.adapter
            // With no item animator, submitList updates redraw the seats without change
            // animations.
            itemAnimator = null
            addItemDecoration(GiftItemDecoration())
            // Kept on the adapter so that onSendMsgEvent can find a seat's view holder by adapter
            // position.
            this@PKSeatFragment.adapter.recyclerView = this
            this@PKSeatFragment.adapter.onSeatClick = SeatItemListener {
                listener?.onSeatClick(it)
            }
        }


    }

    override fun setupListeners() {

    }

    override fun observeViewModel() {

    }

    /**
     * The cast holds because createBinding always inflates a RoomFragmentPkSeatPageBinding.
     */
    private fun requireBinding() = binding as RoomFragmentPkSeatPageBinding
    private var pkTimer: CountdownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        adapter.releaseAllViewHolders()
        pkTimer?.timer?.cancel()
    }

    // status 0: start, 1: ready, 2: punishment countdown, 3: pk countdown
    override fun pkStatus(status: Int, endTime: Int, showScoreBoardSeconds: Int) {
        // withResumed suspends until the lifecycle is at least RESUMED. lifecycleScope is
        // cancelled on destroy, so calls that arrive while the page is paused wait, and those
        // after destroy never touch views.
        lifecycleScope.launch {
            lifecycle.withResumed {
                when (status) {
                    0 -> {
                        requireBinding().tvPkTimeBg.load(R.mipmap.room_pk_start)
                        requireBinding().tvPkTime.setVisible(false)
                        transform(SizeUtils.dp2px(20.0f), requireBinding().tvPkTimeBg)

                        requireBinding().tvPkTimeBg.setOnClickListener {
                            listener?.onSeatClick(null, null, 1)
                        }

                    }

                    1 -> {
                        requireBinding().tvPkTimeBg.load(R.mipmap.room_pk_ready)
                        requireBinding().tvPkTime.setVisible(false)
                    }

                    2 -> {
                        requireBinding().tvPkTimeBg.load(R.mipmap.room_pk_punish)
                        requireBinding().tvPkTime.setVisible(true)
                        // When the punishment countdown ends, the owner goes back to status 0 with
                        // its start button, and everyone else goes to status 1 (ready).
                        pkTimer?.timer?.cancel()
                        // The callback calls pkStatus again, which launches a new coroutine rather
                        // than recursing on the stack.
                        pkTimer = CountdownTimer(showScoreBoardSeconds, requireBinding().tvPkTime, false) {
                            if (RoomManager.holder.getInstance().isSelfOwner) {
                                pkStatus(
                                    0,
                                    0,
                                    0
                                )
                            } else {
                                pkStatus(1, 0, 0)
                            }
                        }
                        pkTimer?.start2()
                    }

                    3 -> {
                        // showPkResult leaves its icons visible, so they are hidden here when a
                        // new PK countdown starts.
                        requireBinding().ivPkResultRight.setVisible(false)
                        requireBinding().ivPkResultLeft.setVisible(false)
                        requireBinding().tvPkTimeBg.load(R.mipmap.room_pk_ing)
                        requireBinding().tvPkTime.setVisible(true)
                        pkTimer?.timer?.cancel()
                        // Example: pkStatus(3, 300, 10) runs a 300-unit countdown, then calls
                        // pkStatus(2, 0, 10). That runs a 10-unit countdown, then calls
                        // pkStatus(0, 0, 0) for the owner or pkStatus(1, 0, 0) for anyone else.
                        pkTimer = CountdownTimer(endTime, requireBinding().tvPkTime, true) {
                            pkStatus(
                                2,
                                0,
                                showScoreBoardSeconds
                            )
                        }
                        pkTimer?.start2()
                    }
                }
            }
        }
    }

    override fun updatePkInfo(
        pkScoreLeft: Int,
        pkScoreRight: Int,
        leftList: List<GiftMsg.TopBoss>,
        rightList: List<GiftMsg.TopBoss>
    ) {
        lifecycleScope.launch {
            lifecycle.withResumed {
                requireBinding().run {
                    // setProgress is posted to the view's queue, so it runs after work already
                    // pending on the UI thread.
                    pwv.post { requireBinding().pwv.setProgress(pkScoreLeft, pkScoreRight) }
                    requireBinding().pbv.bindAvatars(leftList, rightList) { }
                }
            }
        }
    }

    // 0: win icon on the right, 1: win icon on the left, 2: icons on both sides
    override fun showPkResult(pkResult: Int) {
        // Unlike pkStatus and updatePkInfo, this touches views at once with no lifecycle wait, so
        // the binding must exist when it is called. Any value other than 0, 1 or 2 leaves both
        // icons as they are.
        when (pkResult) {
            0 -> {
                requireBinding().ivPkResultRight.setVisible(true)
                requireBinding().ivPkResultLeft.setVisible(false)
                requireBinding().ivPkResultRight.load(R.mipmap.room_win_icon)
            }

            1 -> {
                requireBinding().ivPkResultRight.setVisible(false)
                requireBinding().ivPkResultLeft.setVisible(true)
                requireBinding().ivPkResultLeft.load(R.mipmap.room_win_icon)
            }

            2 -> {
                requireBinding().ivPkResultRight.setVisible(true)
                requireBinding().ivPkResultLeft.setVisible(true)
                requireBinding().ivPkResultLeft.load(R.mipmap.room_winwin_icon)
                requireBinding().ivPkResultRight.load(R.mipmap.room_winwin_icon)
            }
        }
    }

    override fun onSeatListChange(list: MutableList<SeatBean>) = defer {
        adapter.submitList(list)
    }

    override fun onResume() {
        super.onResume()
    }


    // type 9 carries an image url that is shown on the sender's seat avatar
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onSendMsgEvent(event: RoomMsgEvent) {
        // Every other event type is ignored.
        if (event.type == 9) {
            val userId = event.userInfo?.userId
            // The seat index is used as the adapter position in the RecyclerView. A sender who is
            // not seated gives -1 and the event is dropped.
            val idx = RoomManager.holder.getInstance().seatList.indexOfFirst {
                it.userId == userId
            }
            if (idx == -1) return
            // Runs on a background thread because of ThreadMode.ASYNC. The view lookup and the
            // load are posted to the main looper below so that views are never touched off the
            // UI thread.
            val url = event.url ?: return
            Handler(Looper.getMainLooper()).post {
                // This returns null when the seat at idx has no laid-out view holder, for example
                // when it is scrolled off screen. In that case, or when the item view is not
                // itself an AvatarView, the image is not shown.
                val view = adapter.recyclerView?.findViewHolderForAdapterPosition(idx)?.itemView
                if (view is AvatarView) {
                    ViewUrlRunnable(view, 1, url).run()
                }
            }
        }
    }

    companion object {
        const val INDEX_DEFAULT = 0
    }

}
