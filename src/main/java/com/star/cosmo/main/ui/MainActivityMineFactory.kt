/*
 * Zero-argument function returning a new MineFragment on each call; no instance is reused.
 */
package com.star.cosmo.main.ui

import app.mine.MineFragment
import kotlin.Function0
import kotlin.jvm.internal.Lambda

object MainActivityMineFactory : Lambda<MineFragment>(0), Function0<MineFragment> {
    override fun invoke(): MineFragment = MineFragment()
}
