// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose served AAR needs native code a JVM
// cannot load. An in-process replacement of the members the app calls: the "server" is this
// process. It keeps who is logged in, the groups each user has joined, every message sent, each
// user's unread counts, and the custom fields of each user's profile (which the app's server sets,
// here the backend stand-in, as the real server does through IM's REST API); a message sent
// reaches the advanced-message listeners of its receiver (C2C) or of the group's members, but not
// of its sender. Callbacks run on the main looper, as the
// real SDK's do.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    static final Object LOCK = new Object();
    private static Handler mainHandler;

    String loginUser;
    final Map<String, Set<String>> groupMembers = new HashMap<>();
    final List<V2TIMMessage> messages = new ArrayList<>();
    // user ID -> conversation ID -> unread count
    final Map<String, Map<String, Integer>> unread = new HashMap<>();
    long nextSeq = 1;
    // user ID -> the profile's custom fields (Tag_Profile_Custom_<key>), by key
    final Map<String, HashMap<String, byte[]>> profileCustom = new HashMap<>();

    /**
     * A user's nickname, face URL and gender (0 unknown, 1 male, 2 female) as the app's server gave
     * their IM profile (REST portrait_set, Tag_Profile_IM_Nick, Tag_Profile_IM_Image and
     * Tag_Profile_IM_Gender; the backend stand-in sets this). Null: none.
     */
    public static java.util.function.Function<String, String[]> userProfiles = id -> null;

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    static void post(Runnable runnable) {
        synchronized (LOCK) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    static void success(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void success(V2TIMValueCallback<? super T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void error(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    /** Any user ID logs in; the user signature is not checked here. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            error(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (LOCK) {
            loginUser = userID;
        }
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (LOCK) {
            loginUser = null;
        }
        success(callback);
    }

    public String getLoginUser() {
        synchronized (LOCK) {
            return loginUser;
        }
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (LOCK) {
            if (loginUser == null) {
                error(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            groupMembers.computeIfAbsent(groupID, k -> new LinkedHashSet<>()).add(loginUser);
        }
        success(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (LOCK) {
            if (loginUser == null) {
                error(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Set<String> members = groupMembers.get(groupID);
            if (members != null) {
                members.remove(loginUser);
            }
        }
        success(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        synchronized (LOCK) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = new V2TIMUserFullInfo(id);
                String[] profile = userProfiles.apply(id);
                if (profile != null) {
                    info.nickName = profile[0];
                    info.faceUrl = profile[1];
                    info.gender = Integer.parseInt(profile[2]);
                }
                info.customInfo.putAll(profileCustom.getOrDefault(id, new HashMap<>()));
                infos.add(info);
            }
        }
        success(callback, infos);
    }

    /** Sets a custom field of the user's profile, as the app's server does (REST API portrait_set, Tag_Profile_Custom_<key>). */
    public void setUserCustomInfo(String userID, String key, byte[] value) {
        synchronized (LOCK) {
            profileCustom.computeIfAbsent(userID, k -> new HashMap<>()).put(key, value);
        }
    }
}
