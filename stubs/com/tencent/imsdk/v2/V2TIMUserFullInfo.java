// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement: see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.HashMap;

/** A user's profile: the nickname, face URL, gender and custom fields the app's server set. */
public class V2TIMUserFullInfo {
    private final String userID;
    String nickName;
    String faceUrl;
    int gender;
    final HashMap<String, byte[]> customInfo = new HashMap<>();

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The profile's custom fields, by key without the Tag_Profile_Custom_ prefix. */
    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    /** 0 unknown, 1 male, 2 female. */
    public int getGender() {
        return gender;
    }
}
