/*
 * Binds gift-panel cells where each item carries a gift, a box, or neither. Items with neither are
 * hidden. For the others, the image URL, name and price are built by joining the gift field with
 * the box field, so whichever side is missing adds nothing. The same cell also shows a tag icon, a
 * selection background and a bag count, and each of these is reset on every bind so a recycled
 * cell shows no leftover state.
 */
package app.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;
import views.ViewUtils;

public final class GiftListAdapter extends BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder> {
    public GiftListAdapter(ArrayList<GiftListBean.GiftListBeanItem> arrayList) {
        // Every row inflates room_item_gift, and the given list becomes the adapter's data.
        super(R.layout.room_item_gift, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, GiftListBean.GiftListBeanItem giftListBeanItem) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(giftListBeanItem, "item");
        // Only the root is hidden before the early return, so the child views keep whatever an
        // earlier bind put in them.
        if (giftListBeanItem.getGift() == null && giftListBeanItem.getBox() == null) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            ViewUtils.setVisible(view, false);
            return;
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Visibility is set again here because a recycled holder may have been hidden by the
        // branch above.
        ViewUtils.setVisible(itemView, true);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_left);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        TextView priceView = (TextView) holder.getView(R.id.tv_price);
        TextView numView = (TextView) holder.getView(R.id.tv_num);
        ImageView tagView = (ImageView) holder.getView(R.id.iv_tag);
        GiftListBean.Gift gift = giftListBeanItem.getGift();
        String str = null;
        if (gift != null) {
            str = gift.getGift_icon();
        }
        // The tag is shown only when the gift has a non-empty gift_icon. A box-only item therefore
        // never shows a tag.
        if (str == null || str.length() == 0) {
            ViewUtils.setVisible(tagView, false);
        } else {
            ViewUtils.setVisible(tagView, true);
            GiftListBean.Gift iconGift = giftListBeanItem.getGift();
            String gift_icon = iconGift == null ? null : iconGift.getGift_icon();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(tagView.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(tagView.getContext());
            builder.data(gift_icon);
            imageLoader.enqueue(builder.target(tagView).build());
        }
        GiftListBean.Gift imageGift = giftListBeanItem.getGift();
        // str is reused here: it now holds the gift image, or "" when there is no gift or no
        // image.
        if (imageGift == null || (str = imageGift.getGift_img()) == null) {
            str = "";
        }
        GiftListBean.Box box = giftListBeanItem.getBox();
        String background = box == null ? null : box.getBackground();
        if (background == null) {
            background = "";
        }
        // For a gift with gift_img "a.png" and no box, the URL is "a.png". A box-only item uses
        // its background. If both are present, the two strings are joined.
        String imageUrl = str.concat(background);
        coil.ImageLoader giftImageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder giftBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        giftBuilder.data(imageUrl);
        giftBuilder.target(imageView);
        giftImageLoader.enqueue(giftBuilder.build());
        GiftListBean.Gift nameGift = giftListBeanItem.getGift();
        if (nameGift == null || (str = nameGift.getName()) == null) {
            str = "";
        }
        GiftListBean.Box nameBox = giftListBeanItem.getBox();
        String boxName;
        if (nameBox == null || (boxName = nameBox.getName()) == null) {
            boxName = "";
        }
        nameView.setText(str.concat(boxName));
        GiftListBean.Gift priceGift = giftListBeanItem.getGift();
        // The price is "" for a box-only item. For example, diamond 10 with no box shows "10", box
        // price 5 with no gift shows "5", and both together would show "105".
        Object gift_diamond = priceGift == null ? "" : Integer.valueOf(priceGift.getGift_diamond());
        GiftListBean.Box priceBox = giftListBeanItem.getBox();
        priceView.setText("" + gift_diamond + (priceBox == null ? "" : Integer.valueOf(priceBox.getPrice())));
        linearLayout.setBackgroundResource(giftListBeanItem.isSelect() ? R.mipmap.common_select_gift_bg : R.color.base_transparent);
        // The count is hidden on every bind and shown again only when the bag holds at least one.
        numView.setVisibility(View.GONE);
        if (giftListBeanItem.getGift() != null) {
            GiftListBean.Gift bagGift = giftListBeanItem.getGift();
            Integer bag_num = bagGift == null ? null : bagGift.getBag_num();
            // A gift item must carry a non-null bag_num, or this check throws a
            // NullPointerException.
            Intrinsics.checkNotNull(bag_num);
            if (bag_num.intValue() > 0) {
                GiftListBean.Gift numGift = giftListBeanItem.getGift();
                numView.setText(String.valueOf(numGift != null ? Integer.valueOf(numGift.getBag_num()) : null));
                numView.setVisibility(View.VISIBLE);
            }
        }
    }
}
