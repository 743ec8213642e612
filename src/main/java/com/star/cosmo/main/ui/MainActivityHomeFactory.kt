package com.star.cosmo.main.ui

import android.os.Bundle
import app.home.HomeTabFragment
import kotlin.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call returns a new request object, so callers must not rely on getting back a shared
 * instance.
 */
object MainActivityHomeFactory : Lambda<HomeTabFragment>(0), Function0<HomeTabFragment> {
    override fun invoke(): HomeTabFragment {
        // The bundle is built but never attached to the fragment
        Bundle()
        return HomeTabFragment()
    }
}
