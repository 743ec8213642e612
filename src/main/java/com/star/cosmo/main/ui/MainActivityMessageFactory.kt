package com.star.cosmo.main.ui

import app.ui.ChatFragment
import kotlin.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns a fresh ChatFragment on every call, so no fragment state carries over between calls.
 */
object MainActivityMessageFactory : Lambda<ChatFragment>(0), Function0<ChatFragment> {
    override fun invoke(): ChatFragment = ChatFragment()
}
