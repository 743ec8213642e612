/*
 * Supplies an activity's default view-model creation extras as a no-argument function, so
 * ViewModelLazy fetches them only when the view model is first created. The arity 0 passed to the
 * Lambda base matches Function0.
 */
package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;

  @Override
  public Object invoke() {
    androidx.lifecycle.viewmodel.CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
    return extras;
  }

  public ViewModelCreationExtrasProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
