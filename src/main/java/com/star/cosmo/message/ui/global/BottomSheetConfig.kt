package com.star.cosmo.message.ui.global

import c7.SheetCallback
import util.DensityUtil

/**
 * Bottom sheet that opens at a 400dp peek height, converted to pixels.
 */
class BottomSheetConfig : SheetCallback {
    override fun getPeekHeight(): Int = DensityUtil.dp2px(400f)
    override fun onShown() {}
    override fun onHidden() {}
}
