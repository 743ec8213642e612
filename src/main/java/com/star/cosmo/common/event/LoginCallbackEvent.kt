package com.star.cosmo.common.event

/** The outcome of the IM/TRTC login: [code] 0 on success, [msg] the SDK's text. */
data class LoginCallbackEvent(val code: Int, val msg: String)
