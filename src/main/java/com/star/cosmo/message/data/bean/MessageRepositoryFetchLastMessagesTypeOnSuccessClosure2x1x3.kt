/*
 * Accepts a Throwable and returns Unit without reading or acting on it.
 */
package com.star.cosmo.message.data.bean

object MessageRepositoryFetchLastMessagesTypeOnSuccessClosure2x1x3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
