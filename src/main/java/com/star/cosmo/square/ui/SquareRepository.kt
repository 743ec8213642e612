package com.star.cosmo.square.ui

import app.base.BaseRepository
import app.square.api.SquareApiService
import app.square.coroutines.addCommentLikeCoroutine
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.CommentLikeParam
import kotlinx.coroutines.flow.Flow

/**
 * Repository of the square (moments feed, comments, likes, follows): the view-model factory sets
 * [api]; the request blocks in app.square.coroutines call it through [api()].
 */
class SquareRepository : BaseRepository() {

    lateinit var api: SquareApiService

    fun api(): SquareApiService = api

    /** Likes or unlikes a comment; the flow emits the server's answer once. */
    fun addCommentLike(param: CommentLikeParam): Flow<BaseResponse<Empty>> =
        request { addCommentLikeCoroutine(this, this@SquareRepository, param) }
}
