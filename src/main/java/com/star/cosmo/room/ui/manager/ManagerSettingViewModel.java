/*
 * Holds what the manager-list screen observes: the request repository, and three LiveData streams
 * for loaded lists, the load-more flag and refresh signals. It also holds the page counter, which
 * the activity resets to 0 before each load it starts.
 */
package com.star.cosmo.room.ui.manager;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import room.manager.ManagerRequest;

import java.util.List;

public final class ManagerSettingViewModel extends BaseViewModel {
  public final ManagerRequest repository;
  public final MutableLiveData<List<ManagerSettingEntity>> managerList;
  public final MutableLiveData<Boolean> loadMoreEnabled;
  public final MutableLiveData<Boolean> refreshTrigger;
  /**
   * The page starts at 0, and the activity writes it directly before launching a load.
   */
  public int page;

  public ManagerSettingViewModel(ManagerRequest repository) {
    this.repository = repository;
    this.managerList = new MutableLiveData<>();
    this.loadMoreEnabled = new MutableLiveData<>();
    this.refreshTrigger = new MutableLiveData<>();
  }
}
