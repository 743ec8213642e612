package room.rank;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.app.databinding.RoomFragmentRankContributionPageBinding;
import com.star.cosmo.room.view.RankSelectAttachPopup;

/**
 * The period selector of the contribution board: opens the period popup under it; a choice is
 * handled by ContributionPeriodSelectListener with the same page and binding.
 */
public final class ContributionSelectClickListener implements View.OnClickListener {
    public final RankContributionFragment fragment;
    public final RoomFragmentRankContributionPageBinding binding;

    public ContributionSelectClickListener(RankContributionFragment fragment, RoomFragmentRankContributionPageBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        RankSelectAttachPopup popupView = new RankSelectAttachPopup(fragment.requireContext());
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.autoOpenSoftInput = false;
        popupInfo.atView = binding.tvSelect;
        popupInfo.isDestroyOnDismiss = true;
        popupView.popupInfo = popupInfo;
        popupView.show();
        popupView.setCallback(new ContributionPeriodSelectListener(popupView, binding, fragment));
    }
}
