/*
 * Exposes the dialog repository's giftIndex() request as a suspend function of CoroutineScope,
 * ignoring the scope; without a repository it returns null.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import com.star.cosmo.common.bean.BaseResponse
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope

internal class GiftDialogGiftIndexResponseClosure1x1(
    private val giftDialog: GiftDialog
) : suspend (CoroutineScope) -> BaseResponse<GiftListBean>? {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<GiftListBean>? =
        giftDialog.mChatCommonRepository?.giftIndex()
}
