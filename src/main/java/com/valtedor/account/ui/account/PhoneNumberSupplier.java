/*
 * Shared zero-argument function returning the logged-in user's phone number, read from
 * UserInfoStore on every call, or an empty string when there is no user or no phone.
 */
package com.valtedor.account.ui.account;

import com.star.cosmo.common.bean.LoginUserInfoBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.user.LoginManager.UserInfoStore;

public final class PhoneNumberSupplier extends Lambda implements Function0 {

    public static final PhoneNumberSupplier INSTANCE = new PhoneNumberSupplier();

    public PhoneNumberSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LoginUserInfoBean userInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        String s = userInfo == null ? null : userInfo.getPhone();
        return s == null ? "" : s;
    }
}
