/*
 * Exposes the activity's default view-model provider factory as a zero-argument function; each
 * invoke reads it from the activity without caching.
 */
package com.star.cosmo.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class MainActivityDefaultViewModelFactory(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
