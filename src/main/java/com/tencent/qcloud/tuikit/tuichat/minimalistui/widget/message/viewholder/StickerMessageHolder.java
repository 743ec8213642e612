/*
 * Binds a sticker chat message into a row. It loads the sticker's URL with Glide into the single
 * image view found in the constructor, and it holds a ChatInfo passed in through setChatInfo.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import a6.h_2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.star.cosmo.common.bean.Stickers;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean;

public class StickerMessageHolder extends MessageContentHolder {
    public static final String TAG = "StickerMessageHolder";

    private ChatInfo chatInfo;

    private ImageView mImageView;

    public StickerMessageHolder(View itemView) {
        super(itemView);
        mImageView = itemView.findViewById(R.id.iv_sticker);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_minimalist_message_adapter_sticker;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types leave the previous image in place.
        if (!(msg instanceof StickerMessageBean)) {
            return;
        }
        StickerMessageBean bean = (StickerMessageBean) msg;
        // sticker is used without a null check, so the bean must carry a sticker before it is
        // bound.
        Stickers.Sticker sticker = bean.getStickerMessage().sticker;
        // The request is built from the image view's own context. Loading into mImageView replaces
        // any request a recycled row still has on that view.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(mImageView.getContext())
                .load(sticker.getUrl())
                .e();
        // The system drawable ic_menu_report_image is passed through h_2 and K_2 before the
        // request targets the view.
        requestBuilder.K_2(new h_2().j(android.R.drawable.ic_menu_report_image))
                .into(mImageView);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }
}
