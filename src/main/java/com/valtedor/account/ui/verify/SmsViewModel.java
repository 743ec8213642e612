/*
 * State container for the SMS verification screen: the login repository it is constructed with and
 * LiveData holders for the logged-in user, a verification result, a message, a code and errors
 * given as (code, message) pairs. Each holder starts with no value.
 */
package com.valtedor.account.ui.verify;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.LoginUserInfoBean;

import account.LoginRepository;
import account.VerifyResult;

import kotlin.Pair;

import viewmodel.BaseViewModel;

public final class SmsViewModel extends BaseViewModel {
    public final MutableLiveData<LoginUserInfoBean> mutableLoginUser;
    public final LoginRepository repository;
    public final MutableLiveData loginUser;
    public final MutableLiveData<VerifyResult> mutableResult;
    public final MutableLiveData<String> mutableMessage;
    public final MutableLiveData<String> mutableCode;
    public final MutableLiveData<Pair<Integer, String>> mutableError;

    public SmsViewModel(LoginRepository accountRepository) {
        this.repository = accountRepository;
        this.mutableLoginUser = new MutableLiveData<>();
        // loginUser refers to the same object as mutableLoginUser, so a value posted to one is
        // seen through the other.
        this.loginUser = this.mutableLoginUser;
        this.mutableResult = new MutableLiveData<>();
        this.mutableMessage = new MutableLiveData<>();
        this.mutableCode = new MutableLiveData<>();
        this.mutableError = new MutableLiveData<>();
    }
}
