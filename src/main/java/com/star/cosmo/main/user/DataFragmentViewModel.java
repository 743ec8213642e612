/*
 * View model holding the ApiHolder repository and two LiveData holders, one for a couple check and
 * one for relationships; both start empty, so observers see nothing until a value is set.
 */
package com.star.cosmo.main.user;

import androidx.lifecycle.MutableLiveData;

import app.main.repository.ApiHolder;
import viewmodel.BaseViewModel;

import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.Relationships;

public final class DataFragmentViewModel extends BaseViewModel {

    public final ApiHolder repository;

    public final MutableLiveData<CheckCouple> checkCoupleData;

    public final MutableLiveData<Relationships> relationshipsData;

    public DataFragmentViewModel(final ApiHolder repository) {
        this.repository = repository;
        checkCoupleData = new MutableLiveData<>();
        relationshipsData = new MutableLiveData<>();
    }

}
