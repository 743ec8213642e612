/*
 * Filters guilds as the user types. All the work happens in afterTextChanged. Matches are written
 * into the activity's guildList, which its guildSquareAdapter displays, so the list is mutated in
 * place and the adapter is notified. An empty query clears the list and shows the content state.
 * Any other query keeps cached guilds whose user number starts with the text, then shows either
 * the empty state or the content.
 */
package app.mine.settings;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GuildSearchBinding;
import kotlin.text.StringsKt;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GuildSearchTextWatcher implements TextWatcher {
    public final GuildSearchActivity activity;

    public GuildSearchTextWatcher(GuildSearchActivity guildSearchActivity) {
        this.activity = guildSearchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String query = String.valueOf(editable);
        int marker = GuildSearchActivity.classMarker;
        GuildSearchActivity guildSearchActivity = this.activity;
        guildSearchActivity.getClass();
        // An empty query, such as after clearing the field, shows no results rather than the whole
        // cache.
        boolean isEmptyQuery = query.length() == 0;
        ArrayList<GuildItem> results = guildSearchActivity.guildList;
        if (isEmptyQuery) {
            StateLayout stateLayout = ((GuildSearchBinding) guildSearchActivity.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            stateLayout.showContent();
            // Cleared before the notify so the adapter redraws as empty.
            results.clear();
            RecyclerView.Adapter adapter = guildSearchActivity.guildSquareAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            } else {
                // Reached only if the adapter was never assigned; it throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
                throw null;
            }
        }
        // Cleared before refilling so matches from earlier keystrokes do not pile up.
        results.clear();
        List<GuildItem> list = GuildSearchActivity.cachedGuilds;
        // Throws NullPointerException if the cached guild list has not been loaded yet.
        Intrinsics.checkNotNull(list);
        for (GuildItem guildItem : list) {
            // Case-sensitive prefix match on the decimal user number: the query "12" matches 123
            // and 1200 but not 512.
            if (StringsKt.startsWith(String.valueOf(guildItem.getUserNumber()), query, false)) {
                results.add(guildItem);
            }
        }
        RecyclerView.Adapter adapter2 = guildSearchActivity.guildSquareAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
            // Checked after notifying, so the list redraws first and the empty state then covers
            // it.
            if (results.isEmpty()) {
                StateLayout stateLayout2 = ((GuildSearchBinding) guildSearchActivity.getBinding()).stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");

                stateLayout2.showEmpty(null);
                return;
            }
            StateLayout stateLayout3 = ((GuildSearchBinding) guildSearchActivity.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
            stateLayout3.showContent();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
        throw null;
    }

    /**
     * Left empty; only the final text matters for filtering.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Left empty for the same reason.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
