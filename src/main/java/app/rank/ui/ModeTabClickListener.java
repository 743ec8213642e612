/*
 * Click handler that switches GlobalAchieveFragment to rank type 2. It styles the second tab as
 * selected and the third as unselected, stores 2 in the fragment's rankType, then reloads
 * achievements for that type. The type 0 case of ViewClickListener does the mirror image for type
 * 3. RankRefreshListener rereads rankType, so pull-to-refresh keeps whichever tab was last chosen.
 */
package app.rank.ui;

import android.view.View;

import app.databinding.GlobalAchieveBinding;

import top.symimi.mycy.R;

public final class ModeTabClickListener implements View.OnClickListener {

    public final GlobalAchieveBinding binding;
    public final GlobalAchieveFragment fragment;

    public ModeTabClickListener(GlobalAchieveBinding globalAchieveBinding, GlobalAchieveFragment globalAchieveFragment) {
        this.binding = globalAchieveBinding;
        this.fragment = globalAchieveFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = GlobalAchieveFragment.DEFAULT_VALUE;
        GlobalAchieveBinding binding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_initView");
        GlobalAchieveFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        binding.rankTypeTwoTab.setTextColor(fragment.getResources().getColor(R.color.common_ef596c));
        binding.rankTypeTwoTab.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
        binding.rankTypeThreeTab.setBackgroundColor(fragment.getResources().getColor(R.color.base_transparent));
        binding.rankTypeThreeTab.setTextColor(fragment.getResources().getColor(R.color.common_white));
        // Stored before the load so that later refreshes reuse type 2.
        fragment.rankType = 2;
        fragment.getRankViewModel().loadAchievement(fragment.rankType);
    }
}
