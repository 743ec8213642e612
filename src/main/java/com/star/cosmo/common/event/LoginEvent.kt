package com.star.cosmo.common.event

/** The user logged in: the IM and TRTC sessions start. */
class LoginEvent
