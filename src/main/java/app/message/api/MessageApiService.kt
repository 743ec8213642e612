/*
 * Each call is a suspend POST to a path relative to the Retrofit base URL, takes a body the caller
 * has already encoded, and yields the BaseResponse envelope; callers in this module read its code
 * (200 on success) and msg before touching data.
 */
package app.message.api

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.message.data.bean.GrabHeadline
import com.star.cosmo.message.data.bean.GrabHeadlinesAward
import com.star.cosmo.message.data.bean.MomentsDetails
import com.star.cosmo.message.data.bean.TopMsgBean
import com.star.cosmo.common.bean.UserBalance
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service of the message area (bound by AppComponent as messageApiProvider): notices, the
 * world channel, its pinned message and "grab the headline", moment details for interaction
 * notices, and the wallet balance the pin dialog shows.
 */
interface MessageApiService {

    /**
     * The MomentsDetails in this answer is the kind of detail the comment screen receives as JSON
     * under "extraMomentsDetail".
     */
    @POST("v1/msg/fetchMomentDetail")
    suspend fun fetchMomentDetail(@Body requestBody: RequestBody): BaseResponse<MomentsDetails>

    @POST("v1/msg/fetchNoticeList")
    suspend fun fetchNoticeList(@Body requestBody: RequestBody): BaseResponse<NoticeMessageData>

    @POST("v1/user/confirm_remove_relation")
    suspend fun confirmRemoveRelation(@Body requestBody: RequestBody): BaseResponse<Empty>

    @POST("v1/msg/sendWorldMsg")
    suspend fun sendWorldMsg(@Body requestBody: RequestBody): BaseResponse<Empty>

    @POST("v1/msg/grabHeadlines")
    suspend fun grabHeadlines(@Body requestBody: RequestBody): BaseResponse<Empty>

    @POST("v1/msg/getGrabHeadlinesIndex")
    suspend fun getGrabHeadlinesIndex(@Body requestBody: RequestBody): BaseResponse<GrabHeadline>

    @POST("v1/msg/getGrabHeadlinesAwardInfo")
    suspend fun getGrabHeadlinesAwardInfo(@Body requestBody: RequestBody): BaseResponse<GrabHeadlinesAward>

    /**
     * Data is declared nullable, so a successful answer with no pinned message still parses and
     * callers must skip a null.
     */
    @POST("v1/msg/getTopMsg")
    suspend fun getTopMsg(@Body requestBody: RequestBody): BaseResponse<TopMsgBean?>

    /**
     * The answer's payload is an optional string rather than Empty, so a null data field is
     * accepted.
     */
    @POST("v1/msg/sendTopMsg")
    suspend fun sendTopMsg(@Body requestBody: RequestBody): BaseResponse<String?>

    @POST("v1/wallet/balance")
    suspend fun balances(@Body requestBody: RequestBody): BaseResponse<UserBalance>
}
