/*
 * Acts as a function object that returns the wrapped activity's ViewModel store on each
 * invocation.
 */
package com.star.cosmo.message.ui.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
