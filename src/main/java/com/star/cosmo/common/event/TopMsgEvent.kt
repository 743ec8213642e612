package com.star.cosmo.common.event

/** A new top (headline) message arrived; [s] is its JSON. */
data class TopMsgEvent(val s: String)
