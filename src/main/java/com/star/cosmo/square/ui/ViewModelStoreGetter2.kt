/*
 * Hands out the activity's ViewModelStore when invoked, matching a () -> ViewModelStore producer.
 */
package com.star.cosmo.square.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Looked up on each call rather than kept.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
