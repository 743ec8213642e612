/*
 * Applies a picked quantity: toasts it, shows it in numSelect, stores it in num.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import toast.ToastUtils

internal class GiftDialogShowNumberSelectClosure1x1(private val dialog: GiftDialog) : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.show(it)
        dialog.numSelect?.text = it
        // toInt throws on non-digit text.
        dialog.num = it.toInt()
    }
}
