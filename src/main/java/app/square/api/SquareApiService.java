/*
 * Declares the square's POST endpoints. Each path is relative to the Retrofit base URL. Each
 * method is the Java form of a Kotlin suspend function: callers pass the continuation, and the
 * return value is either the response or the coroutine-suspended marker. Most calls send a typed
 * parameter bean that Retrofit converts to the body. The deletes, the black-list calls and
 * addBackList instead take a RequestBody that the caller has already built.
 */
package app.square.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.data.AddAttentionParam;
import com.star.cosmo.square.data.BannerListItem;
import com.star.cosmo.square.data.CommentLikeParam;
import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.square.data.CommentListParam;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.data.MomentsData;
import com.star.cosmo.square.data.PublishCommentParam;
import com.star.cosmo.square.data.PublishMoment;
import com.star.cosmo.square.data.ThumbsupParam;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API of the square (moments): suspend calls that post a JSON body and answer a
 * BaseResponse through the continuation.
 */
public interface SquareApiService {
    @POST("v1/moments/fetchMomentList")
    Object fetchMomentList(@Body MomentListParam param, Continuation<? super BaseResponse<MomentsData>> continuation);
    @POST("v1/moments/fetchAttentionMomentList")
    Object fetchAttentionMomentList(@Body MomentListParam param, Continuation<? super BaseResponse<MomentsData>> continuation);
    @POST("v1/moments/thumbsup")
    Object thumbsup(@Body ThumbsupParam param, Continuation<? super BaseResponse<Empty>> continuation);
    /**
     * This is the only call with no body: the POST goes out empty and the whole banner list comes
     * back.
     */
    @POST("v1/moments/fetchBannerList")
    Object fetchBannerList(Continuation<? super BaseResponse<List<BannerListItem>>> continuation);
    @POST("v1/moments/fetchCommentList")
    Object fetchCommentList(@Body CommentListParam param, Continuation<? super BaseResponse<CommentListData>> continuation);
    @POST("v1/moments/publishMoment")
    Object publishMoment(@Body PublishMoment moment, Continuation<? super BaseResponse<Empty>> continuation);
    @POST("v1/moments/publishComment")
    Object publishComment(@Body PublishCommentParam param, Continuation<? super BaseResponse<Empty>> continuation);
    /**
     * The caller must build and encode the body itself, because it is passed as is, with no
     * converter.
     */
    @POST("v1/moments/deleteMoment")
    Object deleteMoment(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);
    @POST("v1/moments/deleteComment")
    Object deleteComment(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);
    @POST("v1/moments/addAttention")
    Object addAttention(@Body AddAttentionParam param, Continuation<? super BaseResponse<Empty>> continuation);
    @POST("v1/moments/addBackList")
    Object addBackList(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);
    @POST("v1/moments/addCommentLike")
    Object addCommentLike(@Body CommentLikeParam param, Continuation<? super BaseResponse<Empty>> continuation);
    /**
     * This path is under v1/relation rather than v1/moments, unlike the other calls here.
     */
    @POST("v1/relation/removeBlackList")
    Object removeBlackList(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);
}
