package com.star.cosmo.main.ui

import android.os.Bundle
import app.home.HomeFragment2
import kotlin.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call returns a new request object, so callers must not rely on getting back a shared
 * instance.
 */
object MainActivityHomeFactory : Lambda<HomeFragment2>(0), Function0<HomeFragment2> {
    override fun invoke(): HomeFragment2 {
        // The bundle is built but never attached to the fragment
        Bundle()
        return HomeFragment2()
    }
}
