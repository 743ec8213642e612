package com.star.cosmo.common.event

/** The user's account state changed (e.g. a wallet password was set); [status] says what. */
data class UpdateUserStatusEvent(val status: String)
