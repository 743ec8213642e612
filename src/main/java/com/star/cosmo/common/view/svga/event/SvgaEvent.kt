package com.star.cosmo.common.view.svga.event

/** Tells the avatar views that [userId]'s worn decorations changed and their frame must be fetched again. */
data class SvgaEvent(val userId: Int)
