/*
 * Pairs a uid with its data, which is held as one string.
 */
package com.star.cosmo.common.db

data class UserCenter(val uid:Int,val data:String)
