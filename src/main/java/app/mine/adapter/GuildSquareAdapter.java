/*
 * Lists guilds for a paged square view. Each row shows the guild name, the nickname followed by
 * the user number in brackets, and the guild icon. Coil loads the icon with the default avatar as
 * placeholder and error image. The whole row panel is registered for child clicks, and a load-more
 * module is built for paging.
 */
package app.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import top.symimi.mycy.R;
import coil.request.ImageRequest;

public final class GuildSquareAdapter extends BaseQuickAdapter<GuildItem, BaseViewHolder> implements LoadMoreModule {
    public GuildSquareAdapter() {
        super(R.layout.mine_recyclerview_item_square, null);
        addChildClickViewIds(R.id.itemPanel);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder holder, GuildItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.title)).setText(item.getGuildName());
        ((TextView) holder.getView(R.id.content)).setText("" + item.getNickname() + "(" + item.getUserNumber() + ")");
        ImageView avatar = (ImageView) holder.getView(R.id.avatar);
        String icon = item.getIcon();
        ImageLoader imageLoader = Coil.imageLoader(avatar.getContext());
        ImageRequest.Builder data = new ImageRequest.Builder(avatar.getContext());
        data.data(icon);
        imageLoader.enqueue(data.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(avatar).build());
    }
}
