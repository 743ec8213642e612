/*
 * Holds a repository handed in at construction, alongside a set of MutableLiveData holders for
 * settings-related results. These include face-auth data, certification, password and white-list
 * status, a settings list, and several text and error strings. The constructor stores the
 * repository and creates every holder with no value. Observers therefore receive nothing until a
 * value is set or posted on one of them. Each field is public and final, so callers read and write
 * the same holder instances for the whole life of the view model.
 */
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
    /**
     * The data source passed in by whoever constructs this view model. It is kept as given and
     * never replaced.
     */
    public final MineApiHolder repository;
    public final MutableLiveData<FaceAuthData> faceAuthData;
    public final MutableLiveData<String> statusMessage;
    public final MutableLiveData<Empty> emptyResult;
    public final MutableLiveData<String> noticeText;
    public final MutableLiveData<UserCertification> userCertification;
    public final MutableLiveData<String> toastMessage;
    public final MutableLiveData<List<SettingBean>> settingList;
    public final MutableLiveData<IsSetPassword> passwordStatus;
    public final MutableLiveData<IsWhiteList> whiteListStatus;
    public final MutableLiveData<String> logoutText;
    public final MutableLiveData<String> whiteListMessage;
    /**
     * A String holder that starts empty like the rest. Observers are called only once a value is
     * set.
     */
    public final MutableLiveData<String> errorMessage;
    /** Result of sending the wallet-password code: "" when sent, "failed" otherwise. */
    public final MutableLiveData<String> cacheText;
    /** The code the server sent for the wallet password. */
    public final MutableLiveData<String> versionText;

    /**
     * Every holder starts without a value. The getValue method of each returns null until
     * something sets it.
     */
    public SettingsViewModel(MineApiHolder repository) {
        this.repository = repository;
        faceAuthData = new MutableLiveData<>();
        statusMessage = new MutableLiveData<>();
        emptyResult = new MutableLiveData<>();
        noticeText = new MutableLiveData<>();
        userCertification = new MutableLiveData<>();
        toastMessage = new MutableLiveData<>();
        settingList = new MutableLiveData<>();
        passwordStatus = new MutableLiveData<>();
        whiteListStatus = new MutableLiveData<>();
        logoutText = new MutableLiveData<>();
        whiteListMessage = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        cacheText = new MutableLiveData<>();
        versionText = new MutableLiveData<>();
    }
}
