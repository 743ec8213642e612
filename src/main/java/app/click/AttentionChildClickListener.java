/*
 * Routes taps on parts of an attention-list row to other screens, chosen by the tapped view's id;
 * both routes carry the user id of that row's AttentionData.
 */
package app.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.AttentionData;

import app.ui.RelationshipFragment;
import router.RouterBuilder;
import top.symimi.mycy.R;

/**
 * Row clicks of the attention (following) list: the avatar opens that user's home page, the chat
 * button opens a one-to-one chat with the user.
 */
public final class AttentionChildClickListener implements OnItemChildClickListener {
    public final RelationshipFragment fragment;

    public AttentionChildClickListener(RelationshipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row at the tapped position from the adapter's data; taps on any other child
        // view match neither id and do nothing.
        AttentionData data = (AttentionData) adapter.getData().get(position);
        if (view.getId() == R.id.avatarPanel) {
            // The home page is opened with the fragment's activity as context, while the chat
            // route uses ARouter's default context and passes the id as a string, so user 1024
            // becomes "1024".
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", data.getUserId())
                    .navigation(fragment.requireActivity());
        } else if (view.getId() == R.id.tv_go_chat) {
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                    .withString("chatId", String.valueOf(data.getUserId())).navigation();
        }
    }
}
