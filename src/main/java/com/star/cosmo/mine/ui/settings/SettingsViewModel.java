package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UserCertification;

import app.mine.MineApiHolder;

import java.util.List;

import viewmodel.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
    public final MineApiHolder repository;
    public final MutableLiveData<FaceAuthData> faceAuthData;
    public final MutableLiveData<String> faceAuthMessage;
    public final MutableLiveData<Empty> emptyResult;
    public final MutableLiveData<String> resultMessage;
    public final MutableLiveData<UserCertification> userCertification;
    public final MutableLiveData<String> certificationMessage;
    public final MutableLiveData<List<SettingBean>> settingList;
    public final MutableLiveData<IsSetPassword> isSetPassword;
    public final MutableLiveData<IsWhiteList> isWhiteList;
    public final MutableLiveData<String> passwordMessage;
    public final MutableLiveData<String> whiteListMessage;
    public final MutableLiveData<String> errorMessage;

    public SettingsViewModel(MineApiHolder repository) {
        this.repository = repository;
        faceAuthData = new MutableLiveData<>();
        faceAuthMessage = new MutableLiveData<>();
        emptyResult = new MutableLiveData<>();
        resultMessage = new MutableLiveData<>();
        userCertification = new MutableLiveData<>();
        certificationMessage = new MutableLiveData<>();
        settingList = new MutableLiveData<>();
        isSetPassword = new MutableLiveData<>();
        isWhiteList = new MutableLiveData<>();
        passwordMessage = new MutableLiveData<>();
        whiteListMessage = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
    }
}
