package com.star.cosmo.main.ui

import app.ui.ChatFragment as HomeFragment2
import kotlin.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns a fresh HomeFragment2 on every call, so no fragment state carries over between calls.
 */
object MainActivityMessageFactory : Lambda<HomeFragment2>(0), Function0<HomeFragment2> {
    override fun invoke(): HomeFragment2 = HomeFragment2()
}
