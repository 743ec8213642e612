/*
 * Zero-argument function that builds a new SquareFragment on every call, so no instance is shared
 * between calls.
 */
package com.star.cosmo.main.ui

import app.square.coroutines.SquareFragment
import kotlin.Function0
import kotlin.jvm.internal.Lambda

object MainActivityDiscoverFactory : Lambda<SquareFragment>(0), Function0<SquareFragment> {
    override fun invoke(): SquareFragment = SquareFragment()
}
