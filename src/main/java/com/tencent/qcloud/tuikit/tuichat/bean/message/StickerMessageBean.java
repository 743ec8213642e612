/*
 * Turns a custom IM message into a sticker chat item. onProcessMessage reads the custom element's
 * bytes as JSON into a StickerMessage and stores the display text, which onGetDisplayString later
 * returns. getStickerMessage exposes the parsed payload, and reply quotes of this item are built
 * with FaceReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.StickerMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.FaceReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import com.google.gson.Gson;

public class StickerMessageBean extends TUIMessageBean {

    private StickerMessage mStickerMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset; an empty payload skips parsing
        // and leaves the field as it was.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                mStickerMessage = gson.fromJson(data, StickerMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // A parse failure is only logged, so a null payload makes the item show the
        // unsupported-message text instead of the element's description.
        setExtra(mStickerMessage != null ? v2TIMMessage.getCustomElem().getDescription() : ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
    }

    /**
     * Returns the parsed sticker payload, or null when parsing never succeeded.
     */
    public StickerMessage getStickerMessage() {
        if (mStickerMessage != null) {
            return mStickerMessage;
        }
        return null;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return FaceReplyQuoteBean.class;
    }
}
