/*
 * Fetches the next page of the guild square when the list's load-more triggers. It bumps the
 * activity's page counter and launches a GuildSquareListFetcher on the activity's GuildViewModel.
 */
package app.guild;

import com.star.cosmo.mine.bean.SquareGuildListParam;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import app.util.ViewModelLaunchKt;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class GuildSquareLoadMoreListener implements OnLoadMoreListener {
    public final GuildSqaureActivity activity;

    public GuildSquareLoadMoreListener(GuildSqaureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        int i2 = 0;
        GuildSqaureActivity guildSqaureActivity = this.activity;
        Intrinsics.checkNotNullParameter(guildSqaureActivity, "this$0");
        // The counter advances before the parameter is built, so the request carries the new page:
        // from page 1 it sends 2 along with 500.
        guildSqaureActivity.page++;
        GuildViewModel viewModel = (GuildViewModel) guildSqaureActivity.viewModel$delegate.getValue();
        SquareGuildListParam param = new SquareGuildListParam(guildSqaureActivity.page, 500);
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new GuildSquareListFetcher(viewModel, param).fetch(continuation));
    }
}
