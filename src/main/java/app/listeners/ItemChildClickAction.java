package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.VisitorData;

import app.ui.VisitorsFragment;
import router.RouterBuilder;
import top.symimi.mycy.R;

/**
 * Row child clicks of a user list; kind selects the screen. Kind 2: in the visitors tab the avatar
 * opens the visitor's home page and the chat button a one-to-one chat.
 */
public final class ItemChildClickAction implements OnItemChildClickListener {
    public final Object target;
    public final int kind;

    public ItemChildClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (kind != 2) {
            return;
        }
        VisitorsFragment fragment = (VisitorsFragment) target;
        VisitorData data = (VisitorData) adapter.getData().get(position);
        if (view.getId() == R.id.avatarPanel) {
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", data.getUserId())
                    .navigation(fragment.requireActivity());
        } else if (view.getId() == R.id.tv_go_chat) {
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                    .withString("chatId", String.valueOf(data.getUserId())).navigation();
        }
    }
}
