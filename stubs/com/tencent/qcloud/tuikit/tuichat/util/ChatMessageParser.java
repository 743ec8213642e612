// Stand-in for com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser (TUIKit tuichat, not
// served): turns an IM message into the bean the chat screens show. Custom messages are told apart
// by the "businessID" of their JSON data, as the module's registered custom message types are; the
// bean classes are the app's own, in this module's bean.message package, looked up by name.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChatMessageParser {
    private static final String BEANS = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final Map<String, String> CUSTOM_TYPES = new HashMap<>();

    static {
        CUSTOM_TYPES.put("c2c_sticker", BEANS + "StickerMessageBean");
        CUSTOM_TYPES.put("c2c_gift_msg", BEANS + "GiftMessageBean");
        CUSTOM_TYPES.put("c2c_transfer_diamonds", BEANS + "LuckyMoneyMessageBean");
    }

    /** Null for a message of no known kind. */
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean = null;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            String type = CUSTOM_TYPES.get(businessID(v2TIMMessage.getCustomElem().getData()));
            if (type != null) {
                try {
                    bean = (TUIMessageBean) Class.forName(type).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e("ChatMessageParser", "cannot create " + type + ": " + e);
                }
            }
        }
        if (bean != null) {
            bean.setCommonAttribute(v2TIMMessage);
            bean.onProcessMessage(v2TIMMessage);
        }
        return bean;
    }

    /**
     * The bean's display string; a custom message of no known kind (a notice from the System or Interactive
     * account) shows as TUIKit's "[自定义消息]"; null for no message.
     */
    public static String getDisplayString(V2TIMMessage v2TIMMessage) {
        TUIMessageBean bean = parseMessage(v2TIMMessage);
        if (bean == null && v2TIMMessage != null && v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return "[自定义消息]";
        }
        return bean == null ? null : bean.onGetDisplayString();
    }

    private static String businessID(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("businessID", null);
        } catch (JSONException e) {
            return null;
        }
    }
}
