/*
 * Fills rows of the shared contact layout from AttentionData entries: the nickname goes to the
 * title and the private sign to the content line. The avatar is loaded into an AvatarPanel, which
 * is also bound to the user id with a callback that does nothing. Age and gender go to the info
 * panel.
 */
package app.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.AttentionData;

import top.symimi.mycy.R;

public final class AttentionAdapter extends BaseQuickAdapter<AttentionData, BaseViewHolder> implements LoadMoreModule {
    public AttentionAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        // Registering these ids routes taps on the avatar panel and the chat button to whatever
        // child-click listener is set on the adapter, apart from the plain row click.
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, AttentionData attentionData) {
        BaseViewHolder holder = baseViewHolder;
        AttentionData item = attentionData;
        TextView textView = (TextView) holder.getView(R.id.title);
        textView.setText(item.getNickname());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).loadAvatar(item.getAvatar());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).bindUserId(item.getUserId(), true, NoOpAvatarCallback.INSTANCE);
        TextView textView2 = (TextView) holder.getView(R.id.content);
        textView2.setText(item.getPrivateSign());
        ViewsKt.bindAgeAndGender(holder.getView(R.id.genderAgeInfoPanel), item.getAge(), item.getSex());
    }
}
