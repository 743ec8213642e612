/*
 * Handles a choice in the contribution board's period popup: closes the popup, shows the chosen
 * period's label on the selector and reloads the board for that period through the rank view
 * model.
 */
package room.rank;

import api.RankContributionLoader;
import com.star.cosmo.app.databinding.RoomFragmentRankContributionPageBinding;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import app.util.ViewModelLaunchKt;

public final class ContributionPeriodSelectListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankSelectAttachPopup selectView;
    public final RoomFragmentRankContributionPageBinding binding;
    public final RankContributionFragment fragment;

    public ContributionPeriodSelectListener(final RankSelectAttachPopup selectView, final RoomFragmentRankContributionPageBinding binding, final RankContributionFragment fragment) {
        this.selectView = selectView;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Set as the popup's callback by ContributionSelectClickListener, which opens the popup with
     * the same fragment and binding.
     */
    @Override
    public final void onClick(final int value) {
        this.selectView.dismiss();

        // Codes 2 to 6 each set their own label; any other code leaves the previous label in place
        // but still triggers the reload below.
        switch (value) {
            case 3: {
                this.binding.tvSelect.setText((CharSequence) "\u672c\u5468");
                break;
            }
            case 2: {
                this.binding.tvSelect.setText((CharSequence) "\u4eca\u65e5");
                break;
            }
            case 4: {
                this.binding.tvSelect.setText((CharSequence) "\u672c\u6708");
                break;
            }
            case 5: {
                this.binding.tvSelect.setText((CharSequence) "\u6628\u65e5");
                break;
            }
            case 6: {
                this.binding.tvSelect.setText((CharSequence) "\u4e0a\u5468");
                break;
            }
        }

        // Both are read through getValue() at click time, so the fragment's current view model and
        // room id are used.
        final RankViewModel rankViewModel = (RankViewModel) this.fragment.viewModel.getValue();
        final int roomId = ((Number) this.fragment.roomId.getValue()).intValue();
        // The selected value is passed as the period code.
        final RankContributionLoader rankContributionLoader = new RankContributionLoader(
                rankViewModel,
                roomId,
                value
                );
        ViewModelLaunchKt.launch(rankViewModel, rankContributionLoader);
    }
}
