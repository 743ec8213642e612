/*
 * Adapts the IM SDK value callback to a Kotlin function: a non-null result list goes to the
 * wrapped listener, here the nickname updater, and errors produce no call.
 */
package app.chat.ui;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserInfoCallback implements V2TIMValueCallback {
    public final Function1<List<? extends V2TIMUserFullInfo>, Unit> listener;

    public UserInfoCallback(UserInfoNickNameUpdater nickNameUpdater) {
        this.listener = nickNameUpdater;
    }

    @Override
    public final void onError(int code, String desc) {
    }

    @Override
    public final void onSuccess(Object result) {
        // The untyped result is cast to the user-info list, and a null list never reaches the
        // listener, which calls isEmpty on it without a null check.
        List<? extends V2TIMUserFullInfo> list = (List) result;
        if (list != null) {
            Function1<List<? extends V2TIMUserFullInfo>, Unit> listener = this.listener;
            if (listener != null) {
                listener.invoke(list);
            }
        }
    }
}
