package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import km.a_2;

import lm.k_2;
import lm.l_2;

/**
 * Lazily returns the activity's default view model factory, so creation goes through the
 * activity's own factory and its injection setup.
 */
public final class ViewModelFactoryProvider extends l_2 implements a_2 {
  @Override
  public Object invoke() {
    ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
    k_2.e(factory, "defaultViewModelProviderFactory");
    return factory;
  }

  public final ComponentActivity activity;

  public ViewModelFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }
}
