package app.weldarix;

import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.ui.message.WeldaRixViewModel;

import java.util.List;

import annotations.FragmentRegistration;
import app.databinding.PkLayoutBinding;
import app.room.ui.SeatAdapter2;
import app.ui2.BaseVmFragment;
import top.symimi.mycy.R;
import util.TaskRunner;
import viewmodel.BaseViewModel;

/**
 * Seat page of a room in PK mode: the two teams' seats, the PK state and countdown, the score bar
 * and each side's top senders. The room screen drives it through SeatFragmentListener.
 */
@FragmentRegistration()
public final class PkSeatFragment extends BaseVmFragment<PkLayoutBinding, BaseViewModel>
        implements WeldaRixViewModel.SeatFragmentListener {
    public final SeatAdapter2 adapter = new SeatAdapter2();
    public WeldaRixViewModel.SeatClickCallback listener;
    /** The running PK or punishment countdown. */
    public CountdownTextTimer pkTimer;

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
    }

    @Override
    public void setSeatClickCallback(WeldaRixViewModel.SeatClickCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onSeatListChange(List<SeatBean> list) {
        TaskRunner.post(() -> adapter.differ.submitList(list));
    }

    /** status 0: start, 1: ready, 2: punishment countdown, 3: PK countdown. */
    @Override
    public void dispatchPkStatus(int status, int endTime, int showScoreBoardSeconds) {
        if (binding == null) return;
        new PkStatusUpdater(status, this, endTime, showScoreBoardSeconds).invoke();
    }

    @Override
    public void pkStatusUpdate(int blueTotal, int redTotal, List<GiftMsg.TopBoss> blueTop, List<GiftMsg.TopBoss> redTop) {
        if (binding == null) return;
        new PkScoreUpdater(this, blueTop, redTop, blueTotal, redTotal).invoke();
    }

    /** 0: the right side won, 1: the left side won, 2: a draw. */
    @Override
    public void onPkResult(int result) {
        if (binding == null) return;
        binding.ivPkResultLeft.setVisibility(result == 1 || result == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.ivPkResultRight.setVisibility(result == 0 || result == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
        int icon = result == 2 ? R.mipmap.room_winwin_icon : R.mipmap.room_win_icon;
        binding.ivPkResultLeft.setImageResource(icon);
        binding.ivPkResultRight.setImageResource(icon);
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
