package com.star.cosmo.main.user;

import androidx.lifecycle.MutableLiveData;

import app.main.repository.ApiHolder;
import viewmodel.BaseViewModel;

/**
 * View model of the intimacy relationship screens (MyRelationshipActivity, RelationshipDetailActivity):
 * the removal requests (apply, confirm, force) go through the relation API held by the repository;
 * a failed request's message is posted to statusMessage.
 */
public final class MyRelationshipViewModel extends BaseViewModel {

    public final ApiHolder repository;

    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();

    public MyRelationshipViewModel(final ApiHolder repository) {
        this.repository = repository;
    }
}
