/*
 * Wraps a system message whose whole content is the single string data.
 */
package com.star.cosmo.message.data.bean

data class SystemMessage(
	val data: String
)
