/*
 * Renders guild feedback entries as rows of a paged list, with paging through LoadMoreModule. Each
 * convert call shows the nickname and queues a Coil avatar load with the default avatar as
 * placeholder and error image. It picks the content text and colour from the entry type, then
 * formats the creation time and user number. For types outside 1 to 6 the content text is not set,
 * so it keeps whatever the recycled view last showed.
 */
package app.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildFeedback;

import app.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.LoadMoreModule;
import top.symimi.mycy.R;
import coil.request.ImageRequest;

import java.util.Date;

public final class GuildFeedbackAdapter extends BaseQuickAdapter<GuildFeedback, BaseViewHolder> implements LoadMoreModule {
    public GuildFeedbackAdapter() {
        super(R.layout.mine_guild_item_feedback, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, GuildFeedback item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.title)).setText(item.getNickname());
        ImageView imageView = (ImageView) holder.getView(R.id.avatar);
        String avatar = item.getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder data = new ImageRequest.Builder(imageView.getContext());
        data.data(avatar);
        // Placeholder and error both use the default avatar, so a missing or failed URL still
        // shows an image.
        imageLoader.enqueue(data.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        TextView textView = (TextView) holder.getView(R.id.content);
        textView.setTextColor(Color.parseColor(""));
        // Only types 1 to 6 set text, and types 2, 3 and 4 also set their own colour over the one
        // set just above.
        switch (item.getType()) {
            case 1:
                textView.setText("\u7533\u8bf7\u52a0\u5165\u516c\u4f1a");
                break;
            case 2:
                textView.setText("");
                textView.setTextColor(Color.parseColor(""));
                break;
            case 3:
                textView.setText("\u7533\u8bf7\u9000\u51fa\u516c\u4f1a");
                textView.setTextColor(Color.parseColor(""));
                break;
            case 4:
                textView.setText("");
                textView.setTextColor(Color.parseColor(""));
                break;
            case 5:
                textView.setText("\u5f3a\u5236\u9000\u51fa\u516c\u4f1a");
                break;
            case 6:
                textView.setText("\u7528\u6237\u88ab\u79fb\u9664\u516c\u4f1a");
                break;
        }
        ((TextView) holder.getView(R.id.timeline)).setText(String.valueOf(DateUtils.getFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreateTime() * 1000L))));
        ((TextView) holder.getView(R.id.subTitle)).setText(item.getUserNumber() + "");
    }
}
