/*
 * Keeps the logged-in user's cached guild in step with a my-guild response. Only code 200 is acted
 * on. Null data clears the cached guild, and otherwise the response's guild replaces the cached
 * one when the ids differ. Both changes are written to the mmkv store under user_info and assigned
 * to the static LoginManager.loginUserInfo, so the stored copy and the in-memory copy match.
 */
package app.mine;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.MyGuildItem;

import kotlin.jvm.internal.Intrinsics;
import app.user.LoginManager;

public final class MyGuildCallback extends LiveRequestCallback<MyGuildItem> {
    public MyGuildCallback(FragmentActivity activity) {
        super(activity);
        // This null check runs only after super(activity) has already received the activity.
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<MyGuildItem> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Responses with any code other than 200 leave the cached guild untouched.
        if (baseResponse.getCode() != 200) {
            return;
        }
        if (baseResponse.getData() == null) {
            // No guild any more: clear the cached guild and persist the login info
            LoginManager.Companion companion = LoginManager.UserInfoStore;
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            if (loginUserInfo != null) {
                Guild guild = loginUserInfo.getGuild();
                // A login without a guild object is left unchanged and nothing is persisted.
                if (guild != null) {
                    // Marks the guild as absent in place with id and number -1 and an empty name,
                    // mutating the object held by the login info.
                    guild.setGuild_id(-1);
                    guild.setGuild_name("");
                    guild.setGuild_number(-1);
                    LoginManager loginManager = companion.getInstance();
                    // Login info is read again for the write. The non-null check throws if it
                    // became null between the two reads.
                    LoginUserInfoBean loginUserInfo2 = companion.getInstance().getLoginUserInfo();
                    Intrinsics.checkNotNull(loginUserInfo2);
                    loginManager.mmkv.encode("user_info", loginUserInfo2);
                    LoginManager.loginUserInfo = loginUserInfo2;
                }
            }
            return;
        }
        Object data = baseResponse.getData();
        Intrinsics.checkNotNull(data);
        MyGuildItem myGuildItem = (MyGuildItem) data;
        LoginManager.Companion companion2 = LoginManager.UserInfoStore;
        LoginUserInfoBean loginUserInfo3 = companion2.getInstance().getLoginUserInfo();
        if (loginUserInfo3 != null) {
            Guild guild2 = loginUserInfo3.getGuild();
            // An equal id skips the update entirely, so a changed name or number under the same id
            // is not picked up. For example, a cached id of -1 after clearing and a response
            // guildId of 12 differ, so all three fields are copied and persisted.
            if (guild2 != null && myGuildItem.getGuildId() != guild2.getGuild_id()) {
                guild2.setGuild_id(myGuildItem.getGuildId());
                guild2.setGuild_name(myGuildItem.getGuildName());
                guild2.setGuild_number(myGuildItem.getGuildNumber());
                LoginManager loginManager2 = companion2.getInstance();
                LoginUserInfoBean loginUserInfo4 = companion2.getInstance().getLoginUserInfo();
                Intrinsics.checkNotNull(loginUserInfo4);
                // Persisting before assigning the static field leaves the store holding the new
                // guild even if a later step fails.
                loginManager2.mmkv.encode("user_info", loginUserInfo4);
                LoginManager.loginUserInfo = loginUserInfo4;
            }
        }
    }
}
