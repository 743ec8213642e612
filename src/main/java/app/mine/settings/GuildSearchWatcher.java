/*
 * Filters the guild member list in GuildMemberSearchActivity as the search text changes, refilling
 * the shared memberList and refreshing the adapter and the state layout. An empty query shows no
 * rows. Otherwise, members whose user number starts with the query come first, followed by members
 * whose nickname contains it, each listed once.
 */
package app.mine.settings;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GuildMemberSearchBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GuildSearchWatcher implements TextWatcher {
    public final GuildMemberSearchActivity activity;

    public GuildSearchWatcher(GuildMemberSearchActivity guildMemberSearchActivity) {
        this.activity = guildMemberSearchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayList<GuildMemberInfo> arrayList;
        // String.valueOf turns a null Editable into the text "null" rather than an empty query.
        String query = String.valueOf(editable);
        List<GuildMemberInfo> guildMembers = GuildMemberSearchActivity.guildMembers;
        GuildMemberSearchActivity guildMemberSearchActivity = this.activity;
        guildMemberSearchActivity.getClass();
        boolean isEmptyQuery = false;
        if (query.length() == 0) {
            isEmptyQuery = true;
        }
        arrayList = guildMemberSearchActivity.memberList;
        // Clearing the search shows the content state with an empty list, not the empty-state
        // view.
        if (isEmptyQuery) {
            StateLayout stateLayout = ((GuildMemberSearchBinding) guildMemberSearchActivity.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            stateLayout.showContent();
            arrayList.clear();
            RecyclerView.Adapter adapter = guildMemberSearchActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        arrayList.clear();
        // guildMembers is a static list on the activity; it must be set before a non-empty query,
        // or checkNotNull throws.
        List<GuildMemberInfo> membersByNumber = GuildMemberSearchActivity.guildMembers;
        Intrinsics.checkNotNull(membersByNumber);
        Iterator<GuildMemberInfo> iterator = membersByNumber.iterator();
        while (iterator.hasNext()) {
            GuildMemberInfo next = iterator.next();
            // Number matching is a case-sensitive prefix test on the decimal user number, so query
            // "12" matches 1234 but not 3124.
            if (kotlin.text.StringsKt.startsWith(String.valueOf(next.getUserNumber()), query, false) && !arrayList.contains(next)) {
                arrayList.add(next);
            }
        }
        List<GuildMemberInfo> membersByName = GuildMemberSearchActivity.guildMembers;
        Intrinsics.checkNotNull(membersByName);
        for (GuildMemberInfo guildMemberInfo : membersByName) {
            // Nickname matching is a case-sensitive substring test. Members already added by
            // number are skipped through contains, which relies on GuildMemberInfo equality and
            // scans the result list each time.
            if (kotlin.text.StringsKt.contains(guildMemberInfo.getNickname(), query, false) && !arrayList.contains(guildMemberInfo)) {
                arrayList.add(guildMemberInfo);
            }
        }
        RecyclerView.Adapter adapter2 = guildMemberSearchActivity.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter is notified before the state layout changes, so the list is current when
        // content is shown.
        adapter2.notifyDataSetChanged();
        // When neither test matches any member, the empty state is shown.
        if (arrayList.isEmpty() == true) {
            StateLayout stateLayout2 = ((GuildMemberSearchBinding) guildMemberSearchActivity.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");

            stateLayout2.showEmpty(null);
            return;
        }
        StateLayout stateLayout3 = ((GuildMemberSearchBinding) guildMemberSearchActivity.getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
        stateLayout3.showContent();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
