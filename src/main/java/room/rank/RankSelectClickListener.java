/*
 * Handles a choice in the ranking period popup: it closes the popup, updates the selector label
 * for the chosen code, and reloads love rankings for the room with that code.
 */
package room.rank;

import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import app.databinding.RankCharmPageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RankSelectClickListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankCharmPageBinding val$this_initView;
    public final RankSelectAttachPopup val$selectView;
    public final RankLoveFragment val$this_with;

    public RankSelectClickListener(RankSelectAttachPopup rankSelectAttachPopup, RankCharmPageBinding rankCharmPageBinding, RankLoveFragment rankLoveFragment) {
        this.val$selectView = rankSelectAttachPopup;
        this.val$this_initView = rankCharmPageBinding;
        this.val$this_with = rankLoveFragment;
    }

    @Override
    public final void onClick(int i) {
        int i2 = RankLoveFragment.DEFAULT_VALUE;
        BasePopupView selectView = this.val$selectView;
        Intrinsics.checkNotNullParameter(selectView, "$selectView");
        RankCharmPageBinding binding = this.val$this_initView;
        Intrinsics.checkNotNullParameter(binding, "$this_initView");
        RankLoveFragment this$0 = this.val$this_with;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The popup is dismissed first, whichever code arrived.
        selectView.dismiss();
        // Codes 2 through 6 each set their own label; any other code leaves the label as it was
        // but still triggers the reload below.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            binding.selectView.setText("上周");
                        }
                    } else {
                        binding.selectView.setText("昨日");
                    }
                } else {
                    binding.selectView.setText("本月");
                }
            } else {
                binding.selectView.setText("本周");
            }
        } else {
            binding.selectView.setText("今日");
        }
        // For code 4 the label becomes 本月 and the call is loadLove(1, roomId, 4), with roomId read
        // from the fragment's lazy room id.
        this$0.viewModel.getValue().loadLove(1, ((Number) this$0.roomId.getValue()).intValue(), i);
    }
}
