/*
 * Binds ContactData entries to rows of the contact layout, using the same field mapping as the
 * attention and fans lists. The nickname goes to the title, the private sign to the content line,
 * and age and sex to the info panel. The avatar panel is loaded from the avatar and bound to the
 * user id with a no-op callback.
 */
package app.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.ContactData;

import top.symimi.mycy.R;

public final class ContactAdapter extends BaseQuickAdapter<ContactData, BaseViewHolder> implements LoadMoreModule {
    public ContactAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        // Taps on these two views reach the adapter's child-click listener rather than the row
        // click.
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, ContactData contactData) {
        BaseViewHolder holder = baseViewHolder;
        ContactData item = contactData;
        TextView textView = (TextView) holder.getView(R.id.title);
        textView.setText(item.getNickname());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).loadAvatar(item.getAvatar());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).bindUserId(item.getUserId(), true, NoOpContactAvatarCallback.INSTANCE);
        TextView textView2 = (TextView) holder.getView(R.id.content);
        textView2.setText(item.getPrivateSign());
        ViewsKt.bindAgeAndGender(holder.getView(R.id.genderAgeInfoPanel), item.getAge(), item.getSex());
    }
}
