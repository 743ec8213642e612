/*
 * Supplies an activity's default view-model creation extras through a function type, fitting any
 * () -> CreationExtras producer slot.
 */
package com.star.cosmo.square.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) :
    () -> CreationExtras {
    /**
     * Reads the activity property on each call; nothing is cached here.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
