/*
 * Holds the data source passed in and, for each of four relationship lists (contacts, fans,
 * visitors and attentions), one holder for the list and one for a text message.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseApiHolder;

import viewmodel.BaseViewModel;

import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.VisitorData;

import java.util.ArrayList;

public final class RelationshipViewModel extends BaseViewModel {

    /**
     * Given in the constructor and fixed for the life of the view model.
     */
    public final BaseApiHolder repository;
    /**
     * Each holder is created without a value, so an observer is not called until something posts
     * to it.
     */
    public final MutableLiveData<ArrayList<ContactData>> contacts = new MutableLiveData<>();
    public final MutableLiveData<String> contactsMessage = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<FansData>> fans = new MutableLiveData<>();
    public final MutableLiveData<String> fansMessage = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<VisitorData>> visitors = new MutableLiveData<>();
    public final MutableLiveData<String> visitorsMessage = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<AttentionData>> attentions = new MutableLiveData<>();
    public final MutableLiveData<String> attentionsMessage = new MutableLiveData<>();

    public RelationshipViewModel(BaseApiHolder apiHolder) {
        this.repository = apiHolder;
    }
}
