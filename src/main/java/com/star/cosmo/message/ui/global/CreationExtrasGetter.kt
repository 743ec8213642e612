/*
 * Acts as a function object that returns the wrapped activity's default ViewModel creation extras,
 * read fresh on each call.
 */
package com.star.cosmo.message.ui.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
