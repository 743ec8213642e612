/*
 * View model holding the ApiHolder repository and seven MutableLiveData holders for empty results,
 * strings, gift wall data, couple lists and couple checks; it defines no methods of its own.
 */
package com.star.cosmo.main.ui;

import androidx.lifecycle.MutableLiveData;

import app.main.repository.ApiHolder;
import viewmodel.BaseViewModel;

import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.mine.bean.Empty;

public final class MainViewModel extends BaseViewModel {

    public final ApiHolder repository;

    public final MutableLiveData<Empty> emptyData;
    public final MutableLiveData<Empty> emptyStatus;

    public final MutableLiveData<String> stringData;
    public final MutableLiveData<GiftWallData> giftWallData;
    public final MutableLiveData<String> stringStatus;

    public final MutableLiveData<CoupleList> coupleListData;

    public final MutableLiveData<CheckCouple> checkCoupleData;

    public MainViewModel(final ApiHolder repository) {
        this.repository = repository;
        // Every holder is made with the no-argument constructor, so it starts with no value and an
        // observer gets no callback until a value is set.
        emptyData = new MutableLiveData<>();
        emptyStatus = new MutableLiveData<>();

        stringData = new MutableLiveData<>();
        giftWallData = new MutableLiveData<>();
        stringStatus = new MutableLiveData<>();

        coupleListData = new MutableLiveData<>();

        checkCoupleData = new MutableLiveData<>();
    }

}
