/*
 * Turns a custom IM message into a gift chat item. onProcessMessage reads the custom element's
 * bytes as JSON into a GiftCustomMessage and stores the display text, which onGetDisplayString
 * later returns. getGift exposes the gift inside the parsed payload, and reply quotes of this item
 * are built with FaceReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GiftCustomMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.FaceReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import com.google.gson.Gson;

public class GiftMessageBean extends TUIMessageBean {
    private GiftCustomMessage mGift;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset; an empty payload skips parsing
        // and leaves mGift as it was.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                mGift = gson.fromJson(data, GiftCustomMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // A parse failure is only logged, so a null mGift makes the item show the
        // unsupported-message text instead of the element's description.
        setExtra(mGift != null ? v2TIMMessage.getCustomElem().getDescription() : ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
    }

    /**
     * Returns null when nothing was parsed or the payload carried no gift.
     */
    public GiftListBean.Gift getGift() {
        if (mGift != null) {
            return mGift.mGift;
        }
        return null;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return FaceReplyQuoteBean.class;
    }
}
