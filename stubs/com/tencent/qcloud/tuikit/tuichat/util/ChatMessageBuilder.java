// Stand-in for com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder (TUIKit tuichat, not
// served).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    /** A custom message carrying data, as its bean; null when data is of no known kind. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension);
        return ChatMessageParser.parseMessage(message);
    }
}
