package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;

import km.a_2;

import lm.k_2;
import lm.l_2;

/**
 * Lazily returns the activity's default creation extras, letting the factory read the launching
 * intent's arguments.
 */
public final class ViewModelCreationExtrasProvider extends l_2 implements a_2 {
  public final ComponentActivity activity;

  @Override
  public Object invoke() {
    l1.a_2 extras = this.activity.getDefaultViewModelCreationExtras();
    k_2.e(extras, "this.defaultViewModelCreationExtras");
    return extras;
  }

  public ViewModelCreationExtrasProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
