/*
 * Supplies an activity's default ViewModelProvider.Factory through a function type, usable
 * wherever a factory producer is expected.
 */
package com.star.cosmo.square.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Fetched from the activity on every invocation, not stored.
     */
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
