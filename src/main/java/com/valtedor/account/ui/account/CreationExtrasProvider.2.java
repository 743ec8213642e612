package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default CreationExtras to the ViewModel factory at creation time; it
 * takes no arguments, hence arity 0.
 */
public final class CreationExtrasProvider extends Lambda implements Function0<CreationExtras> {
	public final ComponentActivity activity;
	@Override
	public final CreationExtras invoke() {
		CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
		return defaultViewModelCreationExtras;
	}

	public CreationExtrasProvider(final ComponentActivity componentActivity) {
		super(0);
		this.activity = componentActivity;
	}
}
