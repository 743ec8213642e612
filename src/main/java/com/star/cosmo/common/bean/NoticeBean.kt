package com.star.cosmo.common.bean

import com.star.cosmo.common.db.XMessage

import l6.a_2

data class NoticeBean(
    val xMessage: XMessage?,
    val noticeItem: NoticeItem?
):a_2{
    /**
     * Every NoticeBean reports item type 1, whether it holds a message or a notice item.
     */
    override fun getItemType(): Int {
        return 1
    }
}
