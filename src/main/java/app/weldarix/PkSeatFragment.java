package app.weldarix;

import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;

import java.util.List;

import annotations.FragmentRegistration;
import app.databinding.PkLayoutBinding;
import app.room.ui.PkSeatAdapter;
import app.ui2.BaseVmFragment;
import top.symimi.mycy.R;
import com.blankj.utilcode.util.ThreadUtils;
import viewmodel.BaseViewModel;

/**
 * Seat page of a room in PK mode: the two teams' seats, the PK state and countdown, the score bar
 * and each side's top senders. The room screen drives it through SeatFragmentListener.
 */
@FragmentRegistration()
public final class PkSeatFragment extends BaseVmFragment<PkLayoutBinding, BaseViewModel>
        implements WeldaRixViewModel.SeatFragmentListener {
    public final PkSeatAdapter adapter = new PkSeatAdapter();
    public WeldaRixViewModel.SeatClickCallback listener;
    /** The running PK or punishment countdown. */
    public CountdownTextTimer pkTimer;
    /** PK updates that came before the page was resumed (the room screen sends them as it swaps the page in), in order. */
    private final java.util.List<Runnable> pending = new java.util.ArrayList<>();

    @Override
    public PkLayoutBinding createBinding() {
        return PkLayoutBinding.inflate(getLayoutInflater(), null, false);
    }

    public PkLayoutBinding requireBinding() {
        return binding;
    }

    @Override
    public void setupViews(PkLayoutBinding binding) {
        binding.rvList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rvList.setAdapter(adapter);
        // No item animator, so frequent seat list submits do not flicker the avatars.
        binding.rvList.setItemAnimator(null);
        adapter.recyclerView = binding.rvList;
        adapter.onSeatClick = new SeatItemListener(this);
        // A page put in on a room info update (the PK's start, its end) shows the seats the room has now.
        onSeatListChange(new java.util.ArrayList<>(app.room.RoomManager.Companion.getInstance().seatList));
    }

    @Override
    public void setSeatClickCallback(WeldaRixViewModel.SeatClickCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onSeatListChange(List<SeatBean> list) {
        ThreadUtils.getMainHandler().post(() -> adapter.differ.submitList(list));
    }

    /** status 0: start, 1: ready, 2: punishment countdown, 3: PK countdown. */
    @Override
    public void dispatchPkStatus(int status, int endTime, int showScoreBoardSeconds) {
        whenResumed(() -> new PkStatusUpdater(status, this, endTime, showScoreBoardSeconds).invoke());
    }

    @Override
    public void pkStatusUpdate(int blueTotal, int redTotal, List<GiftMsg.TopBoss> blueTop, List<GiftMsg.TopBoss> redTop) {
        whenResumed(() -> new PkScoreUpdater(this, blueTop, redTop, blueTotal, redTotal).invoke());
    }

    /** 0: the right side won, 1: the left side won, 2: a draw. */
    @Override
    public void onPkResult(int result) {
        whenResumed(() -> showPkResult(result));
    }

    private void showPkResult(int result) {
        binding.ivPkResultLeft.setVisibility(result == 1 || result == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.ivPkResultRight.setVisibility(result == 0 || result == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
        int icon = result == 2 ? R.mipmap.room_winwin_icon : R.mipmap.room_win_icon;
        binding.ivPkResultLeft.setImageResource(icon);
        binding.ivPkResultRight.setImageResource(icon);
    }

    /** Runs the update now if the page is resumed, else once it is (as the PK page's updates wait for its view). */
    private void whenResumed(Runnable update) {
        if (isResumed() && binding != null) {
            update.run();
        } else {
            pending.add(update);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        while (!pending.isEmpty() && binding != null) {
            pending.remove(0).run();
        }
    }

    /** A sticker sent by a seated user (type 9) shows on that user's seat avatar, as on the normal seat page. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onSendMsgEvent(com.star.cosmo.common.event.RoomMsgEvent event) {
        if (event.getType() != 9) return;
        String userId = event.getUserInfo() != null ? event.getUserInfo().userId : null;
        List<SeatBean> seats = app.room.RoomManager.Companion.getInstance().seatList;
        int index = -1;
        for (int i = 0; i < seats.size(); i++) {
            if (java.util.Objects.equals(seats.get(i).getUserId(), userId)) {
                index = i;
                break;
            }
        }
        android.view.View view = index != -1 && adapter.recyclerView != null ? adapter.recyclerView.getChildAt(index) : null;
        String url = event.getGiftUrl();
        if (view instanceof com.star.cosmo.room.view.avatar.AvatarView && url != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new AvatarUpdater(view, url));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running countdown must not tick into a destroyed view.
        if (pkTimer != null && pkTimer.timer != null) {
            pkTimer.timer.cancel();
        }
    }
}
