/*
 * Accepts a Throwable argument; the empty body performs no work when called.
 */
package com.star.cosmo.message.data.bean

object MessageRepositoryFetchDataOnSuccessClosure2x1x1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
