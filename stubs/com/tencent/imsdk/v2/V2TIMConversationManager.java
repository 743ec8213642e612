// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final V2TIMManager im;

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    /**
     * The logged-in user's conversations (C2C peers it exchanged messages with), most recent first;
     * nextSeq is the position to continue from. The groups here (the world channel, the voice rooms)
     * are live-broadcast groups (AVChatRoom), of which IM keeps no conversation.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> page = new ArrayList<>();
        long next;
        boolean finished;
        synchronized (V2TIMManager.LOCK) {
            String self = im.loginUser;
            if (self == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            // conversation ID -> last message, filled newest first
            Map<String, V2TIMMessage> last = new LinkedHashMap<>();
            for (int i = im.messages.size() - 1; i >= 0; i--) {
                V2TIMMessage m = im.messages.get(i);
                String conversationID = null;
                if (m.groupID == null && self.equals(m.sender)) {
                    conversationID = "c2c_" + m.receiver;
                } else if (m.groupID == null && self.equals(m.receiver)) {
                    conversationID = "c2c_" + m.sender;
                }
                if (conversationID != null) {
                    last.putIfAbsent(conversationID, m);
                }
            }
            Map<String, Integer> unread = im.unread.getOrDefault(self, Collections.emptyMap());
            List<Map.Entry<String, V2TIMMessage>> entries = new ArrayList<>(last.entrySet());
            int from = (int) Math.min(nextSeq, entries.size());
            int to = Math.min(entries.size(), from + count);
            for (Map.Entry<String, V2TIMMessage> e : entries.subList(from, to)) {
                page.add(new V2TIMConversation(V2TIMConversation.V2TIM_C2C, e.getKey().substring(4), e.getValue(),
                        unread.getOrDefault(e.getKey(), 0)));
            }
            next = to;
            finished = to >= entries.size();
        }
        V2TIMManager.success(callback, new V2TIMConversationResult(next, finished, page));
    }
}
