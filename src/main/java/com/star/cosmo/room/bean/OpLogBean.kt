/*
 * Holds one page of log entries as strings, plus a count, an end flag and a page number.
 */
package com.star.cosmo.room.bean

data class OpLogBean(val count: Int, val is_ended: Boolean, val list: List<String>, val page: Int)
