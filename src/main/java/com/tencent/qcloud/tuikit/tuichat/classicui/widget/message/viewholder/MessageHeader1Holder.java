/*
 * A RecyclerView holder that draws the peer's profile card at the top of a one-to-one chat.
 * setP2PBaseInfo stores the first ChatInfo it gets and shows its name and face at once. It then
 * calls fetch, which requests the user-center profile from ApiService by passing a hand-built
 * Continuation to the suspend call. On a code-200 response it caches the data on the main thread,
 * broadcasts it on EventBus and, when the header is still attached, redraws the name, avatar, age,
 * gender and online state. Later binds reuse the cached data.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.event.UserInfoUpdateEvent;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;

import dagger.hilt.android.EntryPointAccessors;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import router.RouterBuilder;

import java.util.regex.Pattern;

import mf.ComponentHolder;

import org.json.JSONObject;

import app.base.AppContext;

import app.net.ApiService;

import top.symimi.mycy.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天界面消息头部holder
 */
public class MessageHeader1Holder extends MessageBaseHolder {

    private static final String TAG = "MessageHeader1Holder";

    private AvatarPanel avatar;

    private TextView username;

    private View genderAgeInfoPanel, gender, isOnline;

    /**
     * Set only once, by the first non-null setP2PBaseInfo call, and read by fetch and
     * openPersonalHomePage.
     */
    private ChatInfo chatInfo;

    /**
     * Cached server profile; while non-null, rebinding draws from it instead of fetching again.
     */
    private UserCenterData userCenterData;

    private void fetch() {
        ApiService apiService = EntryPointAccessors.fromApplication(AppContext.instance, ComponentHolder.class).getRetrofit().create(ApiService.class);
        LogUtils.i("MessageHeader1Holder", "fetchUserCenter:" + chatInfo.getId());
        JSONObject jsonObject = new JSONObject();
        LogUtils.i("fetchUserCenter begin");
        try {

            // A non-numeric chat id makes parseInt throw here; the catch below swallows it, so no
            // request is sent.
            jsonObject.put("user_id", Integer.parseInt(chatInfo.getId()));

            RequestBody body = RequestBody.Companion.create(jsonObject.toString(), MediaType.Companion.get("application/json; charset=utf-8"));
            // The anonymous Continuation lets Java call the suspend API: the coroutine machinery
            // hands the result to resumeWith, and the empty context adds no dispatcher of its own.
            apiService.getUserCenter(body, new Continuation<BaseResponse<UserCenterData>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object obj) {
                    LogUtils.i("MessageHeader1Holder", "fetchUserCenter:" + obj.toString());
                    // Results that are not a BaseResponse are dropped, and so is any response
                    // whose code is not 200, leaving the header with the ChatInfo name and face.
                    if (!(obj instanceof BaseResponse)) {
                        return;
                    }
                    if (obj instanceof Throwable) {
                        ((Throwable) obj).printStackTrace();
                    }
                    BaseResponse response = (BaseResponse) obj;
                    if (response.getCode() != 200) {
                        return;
                    }

                    Log.e(TAG, "o:" + GsonUtils.toJson(obj));

                    // The cache write, the event and the view updates are moved onto the main
                    // thread, because resumeWith may be called on a network thread and views must
                    // only be touched on the main thread.
                    ThreadUtils.getMainHandler().post(() -> {
                        userCenterData = (UserCenterData) response.getData();
                        // 发送用户信息更新事件
                        UserInfoUpdateEvent userInfoUpdateEvent = new UserInfoUpdateEvent();
                        userInfoUpdateEvent.id = 1;
                        userInfoUpdateEvent.data = userCenterData;
                        EventBus.getDefault().post(userInfoUpdateEvent);
                        LogUtils.i("postEvent");
                        // The event is posted before this check, so subscribers get the profile
                        // even when this header has scrolled off or been detached; only the redraw
                        // is skipped.
                        if (!username.isAttachedToWindow()) {
                            return;
                        }
                        bindUserCenterData();
                    });
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public MessageHeader1Holder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatarPanel);
        username = itemView.findViewById(R.id.username);
        gender = itemView.findViewById(R.id.genderPanel);
        isOnline = itemView.findViewById(R.id.isOnline);
        // The age and gender panel and the gender view are the same view object, so later
        // setVisibility calls on either one act on that single view.
        genderAgeInfoPanel = gender;
        View linearLayout = genderAgeInfoPanel.findViewById(R.id.genderContainer);
        // The cast requires genderContainer's parent to be a FrameLayout. Zeroing its margins
        // drops the layout's spacing for this header.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        linearLayout.setLayoutParams(layoutParams);

        avatar.setOnClickListener(this::openPersonalHomePage);
    }

    /**
     * A tap before any ChatInfo is set does nothing. A non-numeric id is logged and ignored. An id
     * such as "1024" opens the profile page with 1024 as the int extra "extraCommon".
     */
    public void openPersonalHomePage(View view) {
        if (chatInfo == null) {
            return;
        }
        int uid;
        try {
            uid = Integer.parseInt(chatInfo.getId());
        } catch (NumberFormatException e) {
            LogUtils.i("chat id is not numeric: " + chatInfo.getId());
            return;
        }
        RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", uid).navigation();
    }

    private void bindUserCenterData() {
        username.setText(userCenterData.getNickname());
        avatar.loadAvatar(userCenterData.getAvatar());
        avatar.bindUserId(userCenterData.getUserId(), true);
        ViewsKt.bindAgeAndGender(genderAgeInfoPanel, userCenterData.getAge(), userCenterData.getSex());
        genderAgeInfoPanel.setVisibility(View.VISIBLE);
        gender.setVisibility(View.VISIBLE);
        // Only the value 1 shows the online marker; any other value hides it and frees its space.
        isOnline.setVisibility(userCenterData.isOnline() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on every bind. layoutViews is called first so the header is sized and visible even when
     * chatInfo is null. Only the first ChatInfo is stored and fetched; later calls just redraw
     * cached data, if there is any.
     */
    public void setP2PBaseInfo(ChatInfo chatInfo) {
        layoutViews(null, 1);
        if (chatInfo == null) {
            LogUtils.i("chatInfo is null");
            return;
        }
        boolean isFetch = false;
        if (this.chatInfo == null) {
            this.chatInfo = chatInfo;
            isFetch = true;
        }
        if (!isFetch) {
            if (userCenterData != null) {
                bindUserCenterData();
            }
            return;
        }
        username.setText(chatInfo.getChatName());

        if (!TextUtils.isEmpty(chatInfo.getFaceUrl())) {
            avatar.loadAvatar(chatInfo.getFaceUrl());
            boolean isThree = true;
            // The avatar is linked to a user id only when every character is a digit: "1024" binds
            // 1024, while "u1024" keeps the face but binds no id.
            for (char each : chatInfo.getId().toCharArray()) {
                isThree &= Character.isDigit(each);
            }
            if (isThree) {
                int candidateUid = Integer.parseInt(chatInfo.getId());
                avatar.bindUserId(candidateUid, true);
            }
        }

        if (userCenterData == null) {
            fetch();
        } else {
            bindUserCenterData();
        }
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        Log.e(TAG, "MessageHeader1Holder position:" + position);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the header spans the list's width and is
        // as tall as its content.
        layoutParams.height = -2;
        layoutParams.width = -1;
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(layoutParams);
    }
}
