/*
 * Lists GuildItem search results with the guild name as title, a leader line built from nickname
 * and user number, and the guild icon loaded through Coil. The whole row panel is a child-click
 * target, and load-more support comes from LoadMoreModule.
 */
package app.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildItem;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import top.symimi.mycy.R;

public final class GuildSearchAdapter extends BaseQuickAdapter<GuildItem, BaseViewHolder> implements LoadMoreModule {
    public GuildSearchAdapter() {
        super(R.layout.mine_recyclerview_item_search);
        addChildClickViewIds(R.id.itemPanel);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, GuildItem guildItem) {
        BaseViewHolder holder = baseViewHolder;
        GuildItem item = guildItem;
        TextView textView = (TextView) holder.getView(R.id.title);
        textView.setText(item.getGuildName());
        TextView textView2 = (TextView) holder.getView(R.id.content);
        // A nickname A with user number 42 renders as 公会长：A(42).
        textView2.setText("公会长：" + item.getNickname() + "(" + item.getUserNumber() + ")");
        ImageView imageView = (ImageView) holder.getView(R.id.avatar);
        String icon = item.getIcon();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(icon);
        // The default avatar image stands in both while the icon loads and when the load fails.
        imageLoader.enqueue(imageRequestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
    }
}
