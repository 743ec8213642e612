/*
 * Shared view model that exposes many independent MutableLiveData channels for screens to observe.
 * It is built with a CommonRepository and a LocalCommonRepository. Each channel starts with no
 * value, so an observer receives nothing until one is set; ReportActivity, for example, observes
 * reportReasons.
 */
package com.star.cosmo.common.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.Announcements;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.Version;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.CommonRepository;
import support.LocalCommonRepository;

import viewmodel.BaseViewModel;

public final class CommonViewModel extends BaseViewModel {
    public final String tag = "CommonViewModel";
    public final MutableLiveData<List<String>> reportReasons = new MutableLiveData<>();
    public final MutableLiveData<AppUpdateInfo> appUpdateInfo = new MutableLiveData<>();
    public final MutableLiveData<Version> versionInfo = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<FirstCharge> firstChargeInfo = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Announcements>> announcements = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Empty>> emptyResponse = new MutableLiveData<>();
    public final MutableLiveData<UserCenterData> userCenterData = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /** WeChat's sign-in answers (SendAuth.Resp) handed to the screens that asked for them. */
    public final MutableLiveData<Object> wechatAuth = new MutableLiveData<>();
    /** The access token WeChat gave for an authorisation code. */
    public final MutableLiveData<com.star.cosmo.common.bean.AuthResp> wechatToken = new MutableLiveData<>();
    public final CommonRepository repository;
    public final LocalCommonRepository localRepository;

    /**
     * Both repositories are required; a null argument throws NullPointerException from the Kotlin
     * parameter check.
     */
    public CommonViewModel(CommonRepository mRepository, LocalCommonRepository localCommonRepository) {
        Intrinsics.checkNotNullParameter(mRepository, "mRepository");
        Intrinsics.checkNotNullParameter(localCommonRepository, "localCommonRepository");
        this.repository = mRepository;
        this.localRepository = localCommonRepository;
    }

    /**
     * The registration follows the owner's lifecycle: the observer gets values only while the
     * owner is at least started and is removed when the owner is destroyed, and on registering it
     * gets the latest value if one was already set.
     */
    public final void observeWechatAuth(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<Object> observer) {
        wechatAuth.observe(owner, observer);
    }
}
