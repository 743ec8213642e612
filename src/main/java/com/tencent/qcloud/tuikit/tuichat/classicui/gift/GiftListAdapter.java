/*
 * Binds each item of the gift grid, which may carry a gift, a box, or both, to its cell through
 * BaseQuickAdapter's convert callback. Image, name and price are each built by concatenating the
 * gift's value and the box's value, so whichever of the two is present supplies the content.
 * Images load asynchronously through Coil's shared loader, the selected flag switches the cell
 * background, and the bag count and corner tag show only when the gift supplies them.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;

import views.ViewUtils;

import coil.request.ImageRequest;

public final class GiftListAdapter extends BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder> {


    public GiftListAdapter(int layoutResId, List<GiftListBean.GiftListBeanItem> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftListBean.GiftListBeanItem giftListBeanItem) {
        LinearLayout llLeft = baseViewHolder.getView(R.id.ll_left);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvDiamond = baseViewHolder.getView(R.id.tv_price);
        TextView tvNum = baseViewHolder.getView(R.id.tv_num);


        // A missing part becomes an empty string, so an item with only a gift yields its image URL
        // alone and one with only a box yields the box background.
        String img= (giftListBeanItem.getGift()!=null && giftListBeanItem.getGift().getGift_img()!=null?giftListBeanItem.getGift().getGift_img():"")+(giftListBeanItem.getBox()!=null && giftListBeanItem.getBox().getBackground()!=null?giftListBeanItem.getBox().getBackground():"");
        // enqueue returns at once; Coil fills ivImg when the image has loaded.
        ImageLoader imageLoader = Coil.imageLoader(ivImg.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivImg.getContext());
        builder.data(img);
        builder.target(ivImg);
        imageLoader.enqueue(builder.build());

        tvName.setText((giftListBeanItem.getGift()!=null && giftListBeanItem.getGift().getName()!=null?giftListBeanItem.getGift().getName():"")+(giftListBeanItem.getBox()!=null && giftListBeanItem.getBox().getName()!=null?giftListBeanItem.getBox().getName():""));

        // The leading empty string forces string concatenation; a missing gift or box adds
        // nothing, so a gift priced 10 with no box shows "10".
        tvDiamond.setText("" + (giftListBeanItem.getGift() != null ? giftListBeanItem.getGift().getGift_diamond() : "") + (giftListBeanItem.getBox() != null ? giftListBeanItem.getBox().getPrice() : ""));

        // These resources come from the app module's R class rather than the chat module's.
        llLeft.setBackgroundResource(giftListBeanItem.isSelect() ? top.symimi.mycy.R.mipmap.common_select_gift_bg : top.symimi.mycy.R.color.base_transparent);
        // The count is shown only for gifts with a positive bag number, for example 3 shows "3";
        // otherwise the view is hidden.
        if (giftListBeanItem.getGift()!=null && giftListBeanItem.getGift().getBag_num()>0) {
            tvNum.setText(String.valueOf(giftListBeanItem.getGift()!=null?giftListBeanItem.getGift().getBag_num():null));
            tvNum.setVisibility(View.VISIBLE);
        } else {
            tvNum.setVisibility(View.GONE);
        }
        ImageView ivTag = baseViewHolder.getView(R.id.iv_tag);
        GiftListBean.Gift gift = giftListBeanItem.getGift();
        // Both branches set the tag's visibility, so a reused cell never keeps the previous item's
        // visibility state.
        if (gift == null || gift.getGift_icon() == null || gift.getGift_icon().length() == 0) {
            ViewUtils.setVisible(ivTag,false);
        } else{
            ViewUtils.setVisible(ivTag,true);

            // In this branch the gift and a non-empty icon are already known, so url is never null
            // here.
            String url = (giftListBeanItem.getGift()!=null ? giftListBeanItem.getGift().getGift_icon():null);
            ImageLoader imageLoader1 = Coil.imageLoader(ivTag.getContext());
            ImageRequest.Builder builder1 = new ImageRequest.Builder(ivTag.getContext());
            builder1.data(url);
            builder1.target(ivTag);
            imageLoader1.enqueue(builder1.build());
        }
    }

}
