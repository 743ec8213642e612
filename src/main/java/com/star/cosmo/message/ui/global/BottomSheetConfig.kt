package com.star.cosmo.message.ui.global

import com.effective.android.panel.interfaces.PanelHeightMeasurer
import com.blankj.utilcode.util.SizeUtils

/**
 * The emotion panel opens 400dp high, converted to pixels, whatever the keyboard's height.
 */
class BottomSheetConfig : PanelHeightMeasurer {
    override fun getTargetPanelDefaultHeight(): Int = SizeUtils.dp2px(400f)
    override fun synchronizeKeyboardHeight(): Boolean = false
    override fun getPanelTriggerId(): Int = top.symimi.mycy.R.id.emotion_btn
}
