/*
 * Supplies the activity's default view-model creation extras through a zero-argument function,
 * reading the property anew on every invoke call.
 */
package com.star.cosmo.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class MainActivityCreationExtras(private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
