/*
 * Holds login-screen state for the UI: a repository for requests, LiveData streams for the login
 * result, messages and a bind check, and plain fields for phone, password and SMS code, plus a
 * helper that flattens a stack trace into one line.
 */
package com.valtedor.account.ui.account;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.BaseResponse;

import java.io.PrintWriter;
import java.io.StringWriter;

import viewmodel.BaseViewModel;

import kotlin.text.StringsKt;

import account.LoginRepository;

public final class LoginViewModel extends BaseViewModel {
    public final LoginRepository accountRepository;
    public final MutableLiveData<BaseResponse<String>> mutableLoginResult;
    // Exposes the same instance as mutableLoginResult
    public final MutableLiveData loginResult;
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Boolean>> bindCheckResult = new MutableLiveData<>();
    /**
     * Phone and password start as empty strings, not null; smsCodeData stays null until something
     * assigns it.
     */
    public String phone = "";
    public String password = "";
    public String smsCodeData;

    public LoginViewModel(LoginRepository accountRepository) {
        this.accountRepository = accountRepository;
        this.mutableLoginResult = new MutableLiveData<>();
        this.loginResult = this.mutableLoginResult;
    }

    /**
     * Prints the trace into a StringWriter, splits it with StringsKt.lines (on \n, \r\n or \r) and
     * joins the pieces with no separator, so "E: boom\n\tat A.b" becomes "E: boom\tat A.b"; the
     * leading tabs of frame lines survive.
     */
    public static final String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String stringWriter2 = stringWriter.toString();
        StringBuilder sb = new StringBuilder();
        for (String str : StringsKt.lines(stringWriter2)) {
            sb.append(str);
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
