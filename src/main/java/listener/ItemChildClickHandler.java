package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.GuildFeedback;

import router.RouterBuilder;
import top.symimi.mycy.R;

/** Taps inside a guild feedback row: the avatar opens the page of the member who wrote it. */
public final class ItemChildClickHandler implements OnItemChildClickListener {

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.avatar) {
            GuildFeedback feedback = (GuildFeedback) adapter.getData().get(position);
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", feedback.getUserId())
                    .navigation(view.getContext());
        }
    }
}
