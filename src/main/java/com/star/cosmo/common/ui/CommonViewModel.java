package com.star.cosmo.common.ui;

import androidx.lifecycle.j0_2;

import com.star.cosmo.common.bean.Announcements;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.Version;

import java.util.List;

import lm.Intrinsics;

import support.CommonRepository;
import support.LocalCommonRepository;

import viewmodel.BaseViewModel;

public final class CommonViewModel extends BaseViewModel {
    public final String tag = "CommonViewModel";
    public final j0_2<List<String>> reportReasons = new j0_2<>();
    public final j0_2<AppUpdateInfo> appUpdateInfo = new j0_2<>();
    public final j0_2<Version> versionInfo = new j0_2<>();
    public final j0_2<String> errorMessage = new j0_2<>();
    public final j0_2<FirstCharge> firstChargeInfo = new j0_2<>();
    public final j0_2<BaseResponse<Announcements>> announcements = new j0_2<>();
    public final j0_2<BaseResponse<Empty>> emptyResponse = new j0_2<>();
    public final j0_2<UserCenterData> userCenterData = new j0_2<>();
    public final j0_2<String> toastMessage = new j0_2<>();
    public final CommonRepository repository;
    public final LocalCommonRepository localRepository;

    public CommonViewModel(CommonRepository mRepository, LocalCommonRepository localCommonRepository) {
        Intrinsics.f(mRepository, "mRepository");
        Intrinsics.f(localCommonRepository, "localCommonRepository");
        this.repository = mRepository;
        this.localRepository = localCommonRepository;
    }
}
