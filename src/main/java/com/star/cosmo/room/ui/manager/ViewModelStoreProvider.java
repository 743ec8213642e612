/*
 * Wraps an activity so that invoking it returns that activity's view-model store. ViewModelLazy
 * reads the store on first access to find or keep the view model.
 */
package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  @Override
  public Object invoke() {
    ViewModelStore store = this.activity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
    return store;
  }

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
