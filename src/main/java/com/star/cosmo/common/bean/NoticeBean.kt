/*
 * Pairs two optional XMessage values as one list item whose item type is always 1.
 */
package com.star.cosmo.common.bean

import com.star.cosmo.common.db.XMessage

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NoticeBean(
    val xMessage: XMessage?,
    val noticeItem: XMessage?
):MultiItemEntity{
    override val itemType: Int get() {
        return 1
    }
}
