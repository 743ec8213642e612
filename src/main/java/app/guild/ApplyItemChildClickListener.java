/*
 * Handles taps on child views inside rows of the guild application list. The tapped row is removed
 * from the fragment's shared item list and from the adapter right away. Then, depending on which
 * child was tapped, it shows the loading dialog and launches updateApplyGuildStatus with the
 * fragment's guildId, a status code and the application's id.
 */
package app.guild;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

import app.util.ViewModelLaunchKt;

public final class ApplyItemChildClickListener implements OnItemChildClickListener {

    /**
     * Fragment whose items list, guildId, loading dialog and view model this listener uses.
     */
    public final GuildApplyListFragment fragment;

    public ApplyItemChildClickListener(GuildApplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        GuildApplyListFragment listFragment = this.fragment;
        int defaultValue = GuildApplyListFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(listFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The row is removed before the view id is checked, so a tap on any child view removes it,
        // including one matching neither id below. The position must be a valid index, or
        // ArrayList.remove throws IndexOutOfBoundsException.
        ApplyGuildItem item = listFragment.items.remove(i);
        Intrinsics.checkNotNullExpressionValue(item, "list.removeAt(position)");
        // Kept in a local so the coroutine lambda below can read the removed application's id.
        ApplyGuildItem applyGuildItem = item;
        // The adapter shares this list, so it must be told about the removal at the same position
        // to stay in sync.
        adapter.notifyItemRemoved(i);
        // The agree child sends status 1; the dialog is dismissed by the fragment's dismissResult
        // or dismissError observers.
        if (view.getId() == R.id.agree) {
            listFragment.getLoadingDialog().show();
            GuildViewModel viewModel = listFragment.getViewModel();
            ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> UpdateApplyGuildStatusCoroutineKt.updateApplyGuildStatus(listFragment.guildId, 1, applyGuildItem.getId(), viewModel, continuation));
            return;
        }
        // The object child sends status 2; the request is otherwise identical to the agree branch.
        if (view.getId() == R.id.object) {
            listFragment.getLoadingDialog().show();
            GuildViewModel viewModel2 = listFragment.getViewModel();
            ViewModelLaunchKt.launch(viewModel2, (scope, continuation) -> UpdateApplyGuildStatusCoroutineKt.updateApplyGuildStatus(listFragment.guildId, 2, applyGuildItem.getId(), viewModel2, continuation));
        }
    }
}
