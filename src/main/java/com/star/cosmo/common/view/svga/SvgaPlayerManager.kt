package com.star.cosmo.common.view.svga

import app.user.LoginManager
import com.star.cosmo.common.view.svga.event.SvgaEvent

/** Keeps the logged-in user's decoration animations in step with what the user wears. */
object SvgaPlayerManager {

    /**
     * Called after the user puts on or takes off a decoration: drops the user's cached frame and
     * announces the change, so every avatar of that user fetches its frame again.
     */
    fun reload() {
        val userId = LoginManager.UserInfoStore.getInstance().loginUserInfo?.userInfo?.user_id ?: 0
        AvatarPanel.forget(userId)
        AvatarUpdateNotifier.updatedUserId.postValue(SvgaEvent(userId))
    }
}
