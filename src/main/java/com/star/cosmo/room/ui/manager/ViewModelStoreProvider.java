package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import km.a_2;

import lm.k_2;
import lm.l_2;

/**
 * Lazily returns the activity's view model store, which keeps the view model across configuration
 * changes for this activity.
 */
public final class ViewModelStoreProvider extends l_2 implements a_2 {
  public final ComponentActivity activity;

  @Override
  public Object invoke() {
    ViewModelStore store = this.activity.getViewModelStore();
    k_2.e(store, "viewModelStore");
    return store;
  }

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
