package app.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.FansData;

import top.symimi.mycy.R;

/**
 * Rows for fans, using the shared contact layout. The avatar panel and the go-chat button are
 * child click views.
 */
public final class FansAdapter extends BaseQuickAdapter<FansData, BaseViewHolder> implements LoadMoreModule {
    public FansAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, FansData fansData) {
        BaseViewHolder holder = baseViewHolder;
        FansData item = fansData;
        TextView textView = (TextView) holder.getView(R.id.title);
        textView.setText(item.getNickname());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).loadAvatar(item.getAvatar());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).bindUserId(item.getUserId(), true, NoOpFansAvatarCallback.INSTANCE);
        TextView textView2 = (TextView) holder.getView(R.id.content);
        textView2.setText(item.getPrivateSign());
        ViewsKt.bindAgeAndGender(holder.getView(R.id.genderAgeInfoPanel), item.getAge(), item.getSex());
    }
}
