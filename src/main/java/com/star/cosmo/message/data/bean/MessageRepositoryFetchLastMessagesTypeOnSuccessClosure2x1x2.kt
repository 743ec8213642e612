/*
 * Handler taking a Throwable; each call returns at once, as the body is empty.
 */
package com.star.cosmo.message.data.bean

object MessageRepositoryFetchLastMessagesTypeOnSuccessClosure2x1x2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
