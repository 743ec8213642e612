package com.star.cosmo.common.view.svga

/** The decoration screens' handle on [SvgaManager]: they reload after the user puts on or takes off a decoration. */
object SvgaPlayerManager {

    /** The user's worn decorations changed: see [SvgaManager.refresh]. */
    fun reload() {
        SvgaManager.refresh()
    }
}
