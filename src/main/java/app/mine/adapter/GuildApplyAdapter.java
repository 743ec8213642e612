/*
 * Binds guild join and leave requests (ApplyGuildItem) to rows showing the applicant's nickname,
 * avatar and ID line, plus a colored request line stamped with the request time. The agree and
 * object buttons are registered as child-click views, so accepting or rejecting is handled by
 * whatever listens for child clicks on this adapter.
 */
package app.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ApplyGuildItem;

import app.util.DateUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.Date;

import top.symimi.mycy.R;

public final class GuildApplyAdapter extends BaseQuickAdapter<ApplyGuildItem, BaseViewHolder> implements LoadMoreModule {
    public GuildApplyAdapter() {
        super(R.layout.mine_guild_item_apply);
        addChildClickViewIds(R.id.agree);
        addChildClickViewIds(R.id.object);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, ApplyGuildItem applyGuildItem) {
        ImageView imageView;
        BaseViewHolder holder = baseViewHolder;
        ApplyGuildItem item = applyGuildItem;
        TextView textView = (TextView) holder.getView(R.id.title);
        textView.setText(item.getNickname());
        imageView = (ImageView) holder.getView(R.id.avatar);
        String avatar = item.getAvatar();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(avatar);
        // Coil loads the avatar asynchronously and shows the default avatar image while loading
        // and when the load fails.
        imageLoader.enqueue(imageRequestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        // type 0 is a join request, anything else a leave request
        if (item.getType() == 0) {
            // The two request kinds differ only in text color and label prefix; both show the
            // creation time.
            holder.setTextColor(R.id.content, Color.parseColor("#FCC275"));
            TextView textView2 = (TextView) holder.getView(R.id.content);
            long millisPerSecond = 1000;
            long createTime = item.getCreateTime();
            // createTime is scaled from seconds to the milliseconds Date expects, so 60 becomes
            // 60000. The yyyy-MM-dd HH:mm pattern leaves out the seconds.
            long createMillis = createTime * millisPerSecond;
            textView2.setText("申请加入公会:" + DateUtils.getDateFormat("yyyy-MM-dd HH:mm").format(new Date(createMillis)));
        } else {
            // Any type other than 0 lands here, including values outside the two known kinds.
            holder.setTextColor(R.id.content, Color.parseColor("#E78B8B"));
            TextView textView3 = (TextView) holder.getView(R.id.content);
            long millisPerSecond = 1000;
            long createTime = item.getCreateTime();
            long createMillis = createTime * millisPerSecond;
            textView3.setText("申请退出公会:" + DateUtils.getDateFormat("yyyy-MM-dd HH:mm").format(new Date(createMillis)));
        }
        TextView textView4 = (TextView) holder.getView(R.id.subTitle);
        // Shows the user number after an ID: prefix, so 1234 becomes ID:1234.
        textView4.setText("ID:" + item.getUserNumber());
    }
}
