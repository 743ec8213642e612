/*
 * Handler of Throwable with an empty body, so each call changes nothing.
 */
package com.star.cosmo.message.data.bean

object MessageRepositoryFetchSystemMessagesClosure2x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
