package com.star.cosmo.common.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import km.Function0;

import lm.Intrinsics;
import lm.Lambda;

public final class ReportActivity$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ReportActivity$special$$inlined$viewModels$default$1(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
