/*
 * Exposes the activity's view-model store as a zero-argument function, fetching it from the
 * activity on every invoke.
 */
package com.star.cosmo.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class MainActivityViewModelStore(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
