/*
 * Binds one party-room grid cell from a QuickMultipleEntity: room number label, category icon, an
 * optional second category icon, rounded cover, room name, heat value and up to four seat avatars.
 * Every field is read through the entity's room, which may be null, so each read checks it and
 * falls back to null or zero. Images load asynchronously through Coil or the round image views.
 * The adapter also declares the load-more module, so the grid can be paged.
 */
package app.home.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.CommonRoundImageView;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.R;

import kotlin.collections.CollectionsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import views.ViewUtils;
import coil.transform.RoundedCornersTransformation;

public final class PartyGridAdapter extends BaseQuickAdapter<QuickMultipleEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public static final List<Integer> placeholderIds;

    public PartyGridAdapter(ArrayList arrayList) {
        super(R.layout.home_item_party_grid, arrayList);
    }

    static {
        placeholderIds = CollectionsKt.listOf(new Integer[]{});
    }

    @Override
    public final void convert(BaseViewHolder holder, QuickMultipleEntity item) {
        TextView tvActive = holder.getView(R.id.tv_active);
        CommonRoundImageView iv1 = holder.getView(R.id.iv_1);
        CommonRoundImageView iv2 = holder.getView(R.id.iv_2);
        CommonRoundImageView iv3 = holder.getView(R.id.iv_3);
        CommonRoundImageView iv4 = holder.getView(R.id.iv_4);
        ImageView ivTag = holder.getView(R.id.iv_tag);
        ImageView ivTag2 = holder.getView(R.id.iv_tag2);
        ImageView ivActivityFrame = holder.getView(R.id.iv_activity_frame);
        TextView tvName = holder.getView(R.id.tv_name);
        PrettyNumLabel pnl = holder.getView(R.id.pnl);

        // 处理Pretty编号显示
        PartyListBean.Room room = item.getRoom();
        // With no room, the ternary yields a null Integer and String.valueOf turns it into the
        // text "null"; isPretty then stays null.
        String roomNumber = String.valueOf(room != null ? Integer.valueOf(room.getRoom_number()) : null);
        PartyListBean.Room room2 = item.getRoom();
        Boolean isPretty = room2 != null ? Boolean.valueOf(room2.is_pretty_number()) : null;
        pnl.updateLabelColored(roomNumber, isPretty, 10, -1, -855638017);

        // 加载房间分类图标
        PartyListBean.Room room3 = item.getRoom();
        String roomCategoryIcon = room3 != null ? room3.getRoom_category_icon() : null;
        ImageLoader imageLoader = Coil.imageLoader(ivTag.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivTag.getContext());
        requestBuilder.data(roomCategoryIcon);
        requestBuilder.target(ivTag);
        imageLoader.enqueue(requestBuilder.build());

        // 设置额外分类图标显示状态
        ViewUtils.setVisible(ivTag2, false);
        PartyListBean.Room room4 = item.getRoom();
        if (ExtraFunctionKt.isNotNullOrNotEmpty(room4 != null ? room4.getOther_category_icon() : null)) {
            ViewUtils.setVisible(ivTag2, true);
            PartyListBean.Room room5 = item.getRoom();
            String otherIcon = room5 != null ? room5.getOther_category_icon() : null;
            ImageLoader extraImageLoader = Coil.imageLoader(ivTag2.getContext());
            ImageRequest.Builder extraRequestBuilder = new ImageRequest.Builder(ivTag2.getContext());
            extraRequestBuilder.data(otherIcon);
            extraImageLoader.enqueue(extraRequestBuilder.target(ivTag2).build());
        }

        // 加载活动封面
        PartyListBean.Room room6 = item.getRoom();
        String coverUrl = room6 != null ? room6.getCover_path() : null;
        // The 160dp thumbnail is derived only from a present URL; a missing cover passes null to
        // the request.
        String thumbnail = coverUrl != null ? StringKt.imageThumbnail160dp(coverUrl) : null;
        ImageLoader coverLoader = Coil.imageLoader(ivActivityFrame.getContext());
        ImageRequest.Builder coverRequestBuilder = new ImageRequest.Builder(ivActivityFrame.getContext());
        coverRequestBuilder.data(thumbnail);
        coverRequestBuilder.target(ivActivityFrame);
        // 12dp converted to pixels for the current screen density, used for all four corners.
        float radius = SizeUtils.dp2px(12.0f);
        coverRequestBuilder.transformations(new RoundedCornersTransformation(radius, radius, radius, radius));
        coverLoader.enqueue(coverRequestBuilder.build());

        // 设置房间名称和热度值
        PartyListBean.Room room7 = item.getRoom();
        tvName.setText(room7 != null ? room7.getRoom_name() : null);
        PartyListBean.Room room8 = item.getRoom();
        // A missing room counts as zero heat before formatting.
        long heatValue = room8 != null ? room8.getHeat_value() : 0L;
        tvActive.setText(ExtraFunctionKt.formatHotValue(heatValue));

        // 处理麦位头像显示
        PartyListBean.Room room9 = item.getRoom();
        List<String> seatAvatars = room9 != null ? room9.getSeat_user_avatar_list() : null;
        // With a null list nothing here runs, so the four avatar views keep whatever visibility
        // they already had.
        if (seatAvatars != null) {
            ViewUtils.setVisible(iv1, false);
            ViewUtils.setVisible(iv2, false);
            ViewUtils.setVisible(iv3, false);
            ViewUtils.setVisible(iv4, false);

            int start = 0;
            // Last index of the list; for an empty list it is -1, so the loop is skipped and all
            // four avatars stay hidden.
            int end = CollectionsKt.getIndices(seatAvatars).getLast();
            if (start <= end) {
                while (true) {
                    // Indices 0 to 3 map to the four avatar views; any later index matches no
                    // case, so only the first four avatars appear. For three avatars, end is 2 and
                    // iv4 stays hidden.
                    switch (start) {
                        case 0:
                            ViewUtils.setVisible(iv1, true);
                            iv1.loadImage(StringKt.imageThumbnail20dp(seatAvatars.get(start)));
                            break;
                        case 1:
                            ViewUtils.setVisible(iv2, true);
                            iv2.loadImage(StringKt.imageThumbnail20dp(seatAvatars.get(start)));
                            break;
                        case 2:
                            ViewUtils.setVisible(iv3, true);
                            iv3.loadImage(StringKt.imageThumbnail20dp(seatAvatars.get(start)));
                            break;
                        case 3:
                            ViewUtils.setVisible(iv4, true);
                            iv4.loadImage(StringKt.imageThumbnail20dp(seatAvatars.get(start)));
                            break;
                    }
                    // Stops after handling the last index, so end itself is included.
                    if (start == end) break;
                    start++;
                }
            }
        }
    }
}
