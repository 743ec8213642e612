package com.star.cosmo.room.bean

import nc.b_2

/**
 * Renaming pic does not change the b_2 key "pic"; they are separate.
 */
data class Album(
    @b_2("pic") val pic: String,
)
