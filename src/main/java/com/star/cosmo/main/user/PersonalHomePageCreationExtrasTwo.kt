/*
 * Returns the activity's default view-model creation extras through a zero-argument function, with
 * no caching between invoke calls.
 */
package com.star.cosmo.main.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PersonalHomePageCreationExtrasTwo(private val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
