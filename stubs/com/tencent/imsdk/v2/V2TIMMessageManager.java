// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class V2TIMMessageManager {
    private final V2TIMManager im;
    // Each listener belongs to the user logged in when it was added (null: whoever is logged in).
    private final Map<V2TIMAdvancedMsgListener, String> listeners = new HashMap<>();

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMManager.LOCK) {
            listeners.put(listener, im.loginUser);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (V2TIMManager.LOCK) {
            listeners.remove(listener);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    /** The extension (shown in offline pushes by the real SDK) is not kept. */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, new V2TIMCustomElem(data, description));
    }

    /**
     * Sends to a user (receiver) or a group (groupID); priority, onlineUserOnly and the offline push
     * info change nothing here. Answers a message ID.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String sender;
        synchronized (V2TIMManager.LOCK) {
            sender = im.loginUser;
        }
        if (sender == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        return send(sender, false, message, receiver, groupID, callback);
    }

    /**
     * The IM server's own send (its REST API, which the app's backend calls): the message goes out
     * as sent by the given user, and the server syncs it to that user's own listeners too.
     */
    public String sendMessageAs(String sender, V2TIMMessage message, String receiver, String groupID) {
        return send(sender, true, message, receiver, groupID, null);
    }

    private String send(String sender, boolean toSenderToo, V2TIMMessage message, String receiver, String groupID,
                        V2TIMSendCallback<V2TIMMessage> callback) {
        List<V2TIMAdvancedMsgListener> targets = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            boolean toGroup = groupID != null && !groupID.isEmpty();
            if (!toGroup && (receiver == null || receiver.isEmpty())) {
                V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver or group");
                return null;
            }
            message.msgID = UUID.randomUUID().toString();
            message.sender = sender;
            String[] profile = V2TIMManager.userProfiles.apply(sender);
            if (profile != null) {
                message.nickName = profile[0];
                message.faceUrl = profile[1];
            }
            message.groupID = toGroup ? groupID : null;
            message.receiver = toGroup ? null : receiver;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.seq = im.nextSeq++;
            im.messages.add(message);
            List<String> readers = new ArrayList<>();
            if (toGroup) {
                Set<String> members = im.groupMembers.get(groupID);
                if (members != null) {
                    readers.addAll(members);
                }
            } else {
                readers.add(receiver);
            }
            readers.remove(sender);
            for (String reader : readers) {
                String conversationID = toGroup ? "group_" + groupID : "c2c_" + sender;
                im.unread.computeIfAbsent(reader, k -> new HashMap<>()).merge(conversationID, 1, Integer::sum);
            }
            for (Map.Entry<V2TIMAdvancedMsgListener, String> entry : listeners.entrySet()) {
                String owner = entry.getValue() != null ? entry.getValue() : im.loginUser;
                if (readers.contains(owner) || (toSenderToo && sender.equals(owner))) {
                    targets.add(entry.getKey());
                }
            }
        }
        V2TIMManager.success(callback, message);
        for (V2TIMAdvancedMsgListener listener : targets) {
            V2TIMManager.post(() -> listener.onRecvNewMessage(message));
        }
        return message.msgID;
    }

    /** Marks the logged-in user's conversation with userID as read: its unread count goes back to 0. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            if (im.loginUser == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            im.unread.getOrDefault(im.loginUser, new HashMap<>()).remove("c2c_" + userID);
        }
        V2TIMManager.success(callback);
    }

    // The history callbacks take "? super List": the app also passes callbacks of the raw type.
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID(userID);
        option.setCount(count);
        option.setLastMsg(lastMsg);
        getHistoryMessageList(option, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupID);
        option.setCount(count);
        option.setLastMsg(lastMsg);
        getHistoryMessageList(option, callback);
    }

    /**
     * Messages of one conversation before lastMsg, newest first (older get types), or after it,
     * oldest first (newer get types); at most count of them.
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option,
                                      V2TIMValueCallback<? super List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            String self = im.loginUser;
            if (self == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                    || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
            List<V2TIMMessage> all = im.messages;
            int step = older ? -1 : 1;
            for (int i = older ? all.size() - 1 : 0; i >= 0 && i < all.size() && result.size() < option.count; i += step) {
                V2TIMMessage m = all.get(i);
                if (option.lastMsg != null && (older ? m.seq >= option.lastMsg.seq : m.seq <= option.lastMsg.seq)) {
                    continue;
                }
                boolean inConversation;
                if (option.groupID != null) {
                    inConversation = option.groupID.equals(m.groupID);
                } else {
                    inConversation = m.groupID == null
                            && ((self.equals(m.sender) && option.userID.equals(m.receiver))
                            || (option.userID.equals(m.sender) && self.equals(m.receiver)));
                }
                if (inConversation && (option.messageTypeList == null || option.messageTypeList.contains(m.getElemType()))) {
                    result.add(m);
                }
            }
        }
        V2TIMManager.success(callback, result);
    }
}
