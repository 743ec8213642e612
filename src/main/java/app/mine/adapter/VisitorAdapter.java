/*
 * Shows visitor rows for a paged list, with content text that depends on the mode fixed at
 * construction. Each row sets the nickname and loads the avatar into an AvatarPanel. It binds the
 * user id with a no-op callback, shows the last visit time and fills the age and gender panel.
 */
package app.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.VisitorData;

import app.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;
import top.symimi.mycy.R;

public final class VisitorAdapter extends BaseQuickAdapter<VisitorData, BaseViewHolder> implements LoadMoreModule {
    /**
     * Zero selects the longer message, and any other value shows only the formatted time.
     */
    public final int visitMode;

    public VisitorAdapter(int visitMode) {
        super(R.layout.mine_recyclerview_item_contact, null);
        this.visitMode = visitMode;
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    public final void convert(BaseViewHolder holder, VisitorData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.title)).setText(item.getNickname());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).loadAvatar(item.getAvatar());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).bindUserId(item.getUserId(), true, EmptyStringCallback.INSTANCE);
        // mode 0 appends the "visited your page" text to the time
        if (this.visitMode == 0) {
            ((TextView) holder.getView(R.id.content)).setText(DateUtils.format(item.getLastTime() * 1000L) + "\u8bbf\u95ee\u4e86\u4f60\u7684\u4e3b\u9875");
        } else {
            ((TextView) holder.getView(R.id.content)).setText(String.valueOf(DateUtils.format(item.getLastTime() * 1000L)));
        }
        ViewsKt.bindAgeAndGender(holder.getView(R.id.genderAgeInfoPanel), item.getAge(), item.getSex());
    }
}
