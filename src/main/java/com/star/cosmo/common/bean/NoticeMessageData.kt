package com.star.cosmo.common.bean

import com.star.cosmo.common.db.XMessage

/**
 * One page of notices (official notices, new-user notices): the notices of the page and whether it
 * is the last one.
 */
data class NoticeMessageData(
    val noticeList: List<XMessage>?,
    val isEnd: Boolean?
)
