package com.star.cosmo.room.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import top.symimi.mycy.R

private const val LUCKY_ACCOUNT_KEY = "enable.lucky.box.account"

/** True while the user has not switched on the lucky-box account (see [LuckyBoxSwitchPopup]). */
fun noLuckyAccount(): Boolean = !MMKV.defaultMMKV().decodeBool(LUCKY_ACCOUNT_KEY, false)

/**
 * Asks the user to switch on the lucky-box account: the rules open in the web sheet, confirming
 * stores the switch, cancelling leaves it off.
 */
class LuckyBoxSwitchPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.room_popup_lucky_box_switch

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            XPopupManager.showWeb(context, Constants.LUCK_BOX_RULE_URL)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            MMKV.defaultMMKV().encode(LUCKY_ACCOUNT_KEY, true)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
