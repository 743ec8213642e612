package com.star.cosmo.mine.bean

/**
 * Answer of v1/user/updateAvatar: the avatar's new address.
 */
data class Avatar(
    val avatar: String
)
