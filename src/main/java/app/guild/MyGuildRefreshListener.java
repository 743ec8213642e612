/*
 * On pull-to-refresh, resets the MyGuildActivity page counter to 1 before calling loadMembers, so
 * the reload starts from the first page however many pages load-more had fetched.
 */
package app.guild;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MyGuildRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyGuildActivity activity;

    public MyGuildRefreshListener(MyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        int i2 = MyGuildActivity.ZERO;
        MyGuildActivity myGuildActivity = this.activity;
        Intrinsics.checkNotNullParameter(myGuildActivity, "this$0");
        myGuildActivity.page = 1;
        myGuildActivity.loadMembers();
    }
}
