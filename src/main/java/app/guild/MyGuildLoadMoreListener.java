/*
 * Loads the next page of the MyGuildActivity member list when load-more fires. It increments the
 * activity's page before calling loadMembers, so loadMembers reads the new value, for example 3
 * after page 2.
 */
package app.guild;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MyGuildLoadMoreListener implements OnLoadMoreListener {
    public final MyGuildActivity activity;

    public MyGuildLoadMoreListener(MyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        int i2 = MyGuildActivity.ZERO;
        MyGuildActivity myGuildActivity = this.activity;
        Intrinsics.checkNotNullParameter(myGuildActivity, "this$0");
        myGuildActivity.page++;
        myGuildActivity.loadMembers();
    }
}
