package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of room_fragment_rank_statistics_page (the room's statistics): the two ends of the
 * period and the four figures; the fragment looks the views up itself.
 */
public final class RankStatisticsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvAmount;
    public final TextView tvEndTime;
    public final TextView tvEnterRoomPeople;
    public final TextView tvPayCount;
    public final TextView tvStartTime;
    public final TextView tvTime;

    public RankStatisticsBinding(FrameLayout rootView, TextView tvAmount, TextView tvEndTime, TextView tvEnterRoomPeople,
                                 TextView tvPayCount, TextView tvStartTime, TextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvEndTime = tvEndTime;
        this.tvEnterRoomPeople = tvEnterRoomPeople;
        this.tvPayCount = tvPayCount;
        this.tvStartTime = tvStartTime;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
