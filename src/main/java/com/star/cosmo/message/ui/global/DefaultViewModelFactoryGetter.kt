/*
 * Acts as a function object that returns the wrapped activity's default ViewModel provider
 * factory, read from the activity on every call rather than stored.
 */
package com.star.cosmo.message.ui.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
