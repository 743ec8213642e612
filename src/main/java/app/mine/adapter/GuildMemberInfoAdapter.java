/*
 * Binds guild member statistics rows for a paged list. Each row puts the nickname in the title and
 * the user number in the content. It loads the avatar through the shared loadAvatarInto extension
 * and writes the member total into the income field.
 */
package app.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.StringExtKt;
import com.star.cosmo.mine.bean.GuildUserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;
import top.symimi.mycy.R;

public final class GuildMemberInfoAdapter extends BaseQuickAdapter<GuildUserInfo, BaseViewHolder> implements LoadMoreModule {
    public GuildMemberInfoAdapter() {
        super(R.layout.mine_recyclerview_guild_statistics_member_info, null);
        // Registering the avatar as a child click target lets the host react to avatar taps
        // through the adapter's child click listener.
        addChildClickViewIds(R.id.avatar);
    }

    @Override
    public final void convert(BaseViewHolder holder, GuildUserInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.title)).setText(item.getNickname());
        ((TextView) holder.getView(R.id.content)).setText(item.getUserNumber() + "");
        ImageView imageView = (ImageView) holder.getView(R.id.avatar);
        StringExtKt.loadAvatarInto(imageView, item.getAvatar());
        ((TextView) holder.getView(R.id.income)).setText(item.getTotal() + "");
    }
}
