/*
 * Takes a Throwable and returns Unit without reading or acting on it.
 */
package com.star.cosmo.message.data.bean

object MessageRepositoryFetchSystemMessagesOnErrorClosure2x1x1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
