package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so a ViewModel created through it lives as long as that
 * store.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
	public final ComponentActivity activity;
	@Override
	public final ViewModelStore invoke() {
		ViewModelStore viewModelStore = this.activity.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
		return viewModelStore;
	}

	public ViewModelStoreProvider(final ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}
}
