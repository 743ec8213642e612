package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel factory when a ViewModelLazy first needs one; the
 * arity passed to Lambda is 0 because invoke takes no arguments.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
	public final ComponentActivity activity;
	@Override
	public final ViewModelProvider.Factory invoke() {
		ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory;
	}

	public ViewModelFactoryProvider(final ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}
}
