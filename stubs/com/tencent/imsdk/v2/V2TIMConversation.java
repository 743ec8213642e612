// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String peer;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(int type, String peer, V2TIMMessage lastMessage, int unreadCount) {
        this.type = type;
        this.peer = peer;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + peer;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peer : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peer : null;
    }

    /** A user's conversation shows their profile's nickname, as the SDK does; else (a group, or no nickname) the ID. */
    public String getShowName() {
        String[] profile = type == V2TIM_C2C ? V2TIMManager.userProfiles.apply(peer) : null;
        return profile != null && !profile[0].isEmpty() ? profile[0] : peer;
    }

    /** A user's conversation shows their profile's face URL, as the SDK does; null without one. */
    public String getFaceUrl() {
        String[] profile = type == V2TIM_C2C ? V2TIMManager.userProfiles.apply(peer) : null;
        return profile == null ? null : profile[1];
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
