/*
 * Routes navigation entries to screens: web pages through ARouter, user home pages, and voice
 * rooms. byNavi switches on the entry's type id and reads ids from its params JSON. For rooms it
 * hands off to EnterRoomHelper, which opens the room screen from its callback.
 */
package com.star.cosmo.common.ktx;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import router.RouterBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.room2.EnterRoomHelper;
import com.star.cosmo.common.db.Navi;
import kotlin.text.StringsKt;

import toast.ToastUtils;

import kotlin.Unit;

public final class CommonKt {

    /**
     * The navType query parameter picks the page. Exactly "1" opens the full-screen web activity,
     * and any other value or no parameter opens the regular one; both get the whole URL.
     */
    public static final void jumpToBoxInfo(String url) {
        Uri uri = Uri.parse(url);
        String navTypeParam = uri.getQueryParameter("navType");
        if (Intrinsics.areEqual(navTypeParam, "1")) {
            ARouter.getInstance().build("/module_web/FullScreenWebActivity")
                    .withString("url", url)
                    .navigation();
        } else {
            ARouter.getInstance().build("/module_web/WebActivity")
                    .withString("url", url)
                    .navigation();
        }
    }

    /**
     * 通过类型跳转到目标页面
     */
    public static final void byNavi(Navi bean, Activity activity) {


        // Type ids other than 1, 2 and 3 fall through the switch and do nothing.
        int type = bean.getTypeId();
        switch (type) {
            //1外链 url
            case 1:
                jumpToBoxInfo(bean.getUrl());
                break;
            //2用户主页 json
            case 2:
                // -1 marks a parse failure, and optInt gives 0 for a missing key. Both fail the
                // positive check below, so no page opens.
                int userId = -1;
                try {
                    JSONObject jsonObject = new JSONObject(bean.getParams());
                    userId = jsonObject.optInt("userId");
                } catch (Throwable th) {
                }
                if (userId > 0) {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", userId)
                            .navigation(activity);
                }
                break;
            case 3:
                // IntRef holds the id so the callback below can read it from inside the anonymous
                // class. roomId wins when it is positive and room_id is used otherwise, e.g.
                // {"room_id":8} gives 8.
                IntRef roomId = new IntRef();
                roomId.element = -1;
                try {
                    JSONObject jsonObject = new JSONObject(bean.getParams());
                    roomId.element =
                            jsonObject.optInt("roomId") > 0 ? jsonObject.optInt("roomId") : jsonObject.optInt("room_id");
                } catch (Throwable th) {
                }

                // A parse failure (-1) or a missing room id (0) returns here; only a positive id
                // goes on to the enter-room call.
                if (roomId.element <= 0) {
                    return;
                }
                // Room entry uses the current top activity, not the activity argument, and needs
                // it to be a FragmentActivity.
                Activity topActivity = ActivityUtils.getTopActivity();
                if (!(topActivity instanceof FragmentActivity)) {
                    return;
                }

                EnterRoomHelper.Companion.getInstance().startEnterRoom((FragmentActivity) topActivity, roomId.element, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Case-sensitive match on the callback's message: that text shows a toast
                        // instead of opening the room screen. Any other message opens the room
                        // screen with the same room id.
                        if (StringsKt.contains(it, "already in room", false)) {
                            ToastUtils.showShort("你已在房间中");
                        } else {
                            RouterBuilder.build("/module_room/RoomCommonActivity")
                                    .withInt("extraRoomId", roomId.element).navigation();
                        }
                        return Unit.INSTANCE;
                    }
                });

                break;
        }
    }

}
