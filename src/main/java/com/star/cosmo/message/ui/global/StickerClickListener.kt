/*
 * Handles a sticker tap. It wraps the sticker in a StickerMessage tagged c2c_sticker, serialises
 * that with Gson and builds a custom chat message with a display summary. Then it asks the login
 * manager whether sending is allowed: if so, it launches SendStickerCoroutine on the activity's
 * view model and resets the panel; if not, it shows a toast.
 */
package com.star.cosmo.message.ui.global

import com.effective.android.panel.PanelSwitchHelper
import com.star.cosmo.common.bean.Stickers
import com.tencent.qcloud.tuikit.tuichat.bean.StickerMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.util.launch as launchInScope
import com.google.gson.Gson
import app.user.LoginManager
import toast.ToastUtils
import support.OnStickerClickListener
import app.message.interaction.SendStickerCoroutine

class StickerClickListener(private val activity: GlobalMessageActivity) : OnStickerClickListener {
    override fun onItemClick(item: Stickers.Sticker?) {

        val gson = Gson()
        val jsonObject = StickerMessage()
        jsonObject.businessID = "c2c_sticker"
        jsonObject.sticker = item

        val  messageAbstract  = gson.toJson(jsonObject)
        val messageInfo = ChatMessageBuilder.buildCustomMessage(
            messageAbstract, "[动画表情]",
            "动画表情".toByteArray(Charsets.UTF_8)
        )
        messageInfo.setNeedReadReceipt(false)
        // Login state is refreshed before the check, so isSendAllowed sees the refreshed data.
        LoginManager.getInstance().refresh()
        if (LoginManager.isSendAllowed()) {
            val viewModel = activity.viewModel
            // A null item still launches the send, with a null sticker id.
            launchInScope(
                viewModel,
                SendStickerCoroutine(viewModel, 1,"", item?.id)
            )
            // The !! throws if the activity's panelSwitchHelper has not been set up yet.
            val panelSwitchHelper: PanelSwitchHelper = activity.panelSwitchHelper!!
            panelSwitchHelper.resetState()
        } else {
            ToastUtils.show("不要发送的太快哦")
        }
    }
}
