/*
 * ViewModel holding a BusinessRepository and five LiveData holders: PrettyNumberData list, message
 * string, MyPrettyNumberData list, count and NobleGrade.
 */
package com.star.cosmo.business.ui;

import androidx.lifecycle.MutableLiveData;

import app.business.continuation.BusinessRepository;

import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;

import java.util.ArrayList;

import viewmodel.BaseViewModel;

public final class BusinessViewModel extends BaseViewModel {

    public final BusinessRepository repository;

    public final MutableLiveData<ArrayList<PrettyNumberData>> prettyNumbers;

    public final MutableLiveData<String> message;

    public final MutableLiveData<ArrayList<MyPrettyNumberData>> myPrettyNumbers;

    public final MutableLiveData<Integer> count;

    public final MutableLiveData<NobleGrade> nobleGrade;

    public BusinessViewModel(BusinessRepository repository) {
        this.repository = repository;
        // Each holder is created without an initial value, so getValue returns null and observers
        // get nothing until a value is set.
        prettyNumbers = new MutableLiveData<>();
        message = new MutableLiveData<>();
        myPrettyNumbers = new MutableLiveData<>();
        count = new MutableLiveData<>();
        nobleGrade = new MutableLiveData<>();
    }

}
