/*
 * Binds a gift chat message into a row. The constructor finds the image view and the name and
 * count text views, and saves the two text views' starting colours. On each bind,
 * layoutVariableViews fills those views from the message's gift. Because the colours are saved
 * first, a recycled row that last showed a self message can go back to the layout's own colours.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

public class GiftMessageHolder extends MessageContentHolder {
    public static final String TAG = "GiftMessageHolder";

    private ImageView mIvImg;

    private TextView mTvName;
    private TextView mTvNum;
    private ColorStateList mDefaultNameColor;
    private ColorStateList mDefaultNumColor;

    public GiftMessageHolder(View itemView) {
        super(itemView);
        mIvImg = itemView.findViewById(R.id.iv_gift);
        mTvName = itemView.findViewById(R.id.tv_name);
        mTvNum = itemView.findViewById(R.id.tv_num);
        // Captured once, before any bind changes them, because after the light colour is set these
        // saved lists are the only way back to the layout colours.
        mDefaultNameColor = mTvName.getTextColors();
        mDefaultNumColor = mTvNum.getTextColors();
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_gift;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types leave the views untouched.
        if (!(msg instanceof GiftMessageBean)) {
            return;
        }
        GiftMessageBean giftMessageBean = (GiftMessageBean) msg;
        GiftListBean.Gift bean = giftMessageBean.getGift();
        // With no gift, nothing is cleared, so the views keep whatever a previous bind put in
        // them.
        if (bean != null) {
            GlideEngine.loadCornerImageWithoutPlaceHolder(mIvImg, bean.getGift_img(), null, 0f);
            // Only self messages get the light text colour; others get the layout's default colour.
            if (msg.isSelf()) {
                // 0xE6FFFFFF is ARGB white with alpha 0xE6, about 90% opaque.
                mTvName.setTextColor(0xE6FFFFFF);
                mTvNum.setTextColor(0xE6FFFFFF);
            } else {
                mTvName.setTextColor(mDefaultNameColor);
                mTvNum.setTextColor(mDefaultNumColor);
            }
            mTvName.setText(bean.getName());
            // A selected count of 3 shows as "x3".
            mTvNum.setText("x" + bean.getSelectNum());
        }
    }
}
