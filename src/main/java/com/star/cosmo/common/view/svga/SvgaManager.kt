package com.star.cosmo.common.view.svga

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.user.LoginManager
import com.star.cosmo.common.view.svga.event.SvgaEvent

/**
 * Keeps the screens that show decorations (avatar frames and their animations) in step with what
 * the user owns and wears: screens register a [Callback] and are told when the user's decorations
 * changed, and the avatar views fetch their frames again.
 */
class SvgaManager private constructor() {

    /** What a registered screen is told when the user's decorations changed. */
    interface Callback {
        fun onDecorationsChanged()
    }

    /** Drops every cached avatar frame, so each avatar fetches its frame again when next bound. */
    fun release() {
        AvatarPanel.forgetAll()
    }

    companion object {
        @JvmField
        val instance = SvgaManager()

        private val callbacks = LinkedHashSet<Callback>()
        private val main = Handler(Looper.getMainLooper())

        /** [callback] is told of changes until it is unregistered ([owner] is the screen it belongs to). */
        @JvmStatic
        fun register(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner, callback: Callback) {
            callbacks.add(callback)
        }

        @JvmStatic
        fun unregister(callback: Callback) {
            callbacks.remove(callback)
        }

        /**
         * The logged-in user's decorations changed (bought, put on, taken off): their cached frame is
         * dropped, the change is announced and every registered screen is told, on the main thread.
         */
        @JvmStatic
        fun refresh() {
            val userId = LoginManager.UserInfoStore.getInstance().loginUserInfo?.userInfo?.user_id ?: 0
            AvatarPanel.forget(userId)
            AvatarUpdateNotifier.updatedUserId.postValue(SvgaEvent(userId))
            main.post {
                for (callback in callbacks.toList()) {
                    callback.onDecorationsChanged()
                }
            }
        }
    }
}
