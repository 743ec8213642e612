package com.star.cosmo.mine.bean

import nc.b_2
import java.util.ArrayList

/**
 * Holds a count alongside the list, so count need not equal list.size.
 */
data class GuildMemberData(
    @b_2("count")
    val count: Int,

    @b_2("list")
    val list: ArrayList<GuildMemberInfo>
)
