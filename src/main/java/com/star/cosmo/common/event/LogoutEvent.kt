package com.star.cosmo.common.event

/** The user logged out: the IM and TRTC sessions end. */
class LogoutEvent
