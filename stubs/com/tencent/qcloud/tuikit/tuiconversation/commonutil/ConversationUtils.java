// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils (TUIKit
// tuiconversation, not served).
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets only the ID, title, face, unread count and last message, while TUIKit's converter also sets
 * the group flag, pinning and draft.
 */
public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> infos = new ArrayList<>();
        if (conversationList == null) {
            return infos;
        }
        for (V2TIMConversation conversation : conversationList) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getType() == V2TIMConversation.V2TIM_C2C ? conversation.getUserID() : conversation.getGroupID());
            info.setTitle(conversation.getShowName());
            info.setIconPath(conversation.getFaceUrl());
            info.setUnRead(conversation.getUnreadCount());
            info.setLastMessage(conversation.getLastMessage());
            if (conversation.getLastMessage() != null) {
                info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
            }
            infos.add(info);
        }
        return infos;
    }
}
