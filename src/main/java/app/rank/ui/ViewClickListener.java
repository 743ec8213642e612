/*
 * Click handler shared by two unrelated screens, with the roles of first and second fixed by type.
 * Type 0 expects a GlobalAchieveBinding and a GlobalAchieveFragment, and switches the rank tabs to
 * type 3, mirroring ModeTabClickListener for type 2. Any other type expects a SearchResultAdapter
 * and a User, and forwards that user's id to the adapter's onItemClick callback.
 */
package app.rank.ui;

import android.view.View;

import com.star.cosmo.search.bean.User;

import app.databinding.GlobalAchieveBinding;
import app.search.result.SearchResultAdapter;

import top.symimi.mycy.R;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ViewClickListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.type) {
            case 0:
                GlobalAchieveBinding binding = (GlobalAchieveBinding) obj2;
                GlobalAchieveFragment fragment = (GlobalAchieveFragment) obj;
                int i = GlobalAchieveFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_initView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Highlights the third tab, then clears the second tab's background and resets its
                // text colour.
                binding.rankTypeThreeTab.setTextColor(fragment.getResources().getColor(R.color.common_ef596c));
                binding.rankTypeThreeTab.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
                binding.rankTypeTwoTab.setBackgroundColor(fragment.getResources().getColor(R.color.base_transparent));
                binding.rankTypeTwoTab.setTextColor(fragment.getResources().getColor(R.color.common_white));
                // Stored on the fragment so that RankRefreshListener later reloads type 3 rather
                // than the previous tab.
                fragment.rankType = 3;
                fragment.getRankViewModel().loadAchievement(fragment.rankType);
                return;
            default:
                SearchResultAdapter adapter = (SearchResultAdapter) obj2;
                User searchResultItem = (User) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> function1 = adapter.onItemClick;
                // onItemClick may be unset, in which case the click does nothing.
                if (function1 != null) {
                    function1.invoke(searchResultItem.getUser_id());
                    return;
                }
                return;
        }
    }
}
