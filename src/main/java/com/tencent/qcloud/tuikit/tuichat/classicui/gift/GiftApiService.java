/*
 * Retrofit declarations for the user, wallet, gift and chat-permission endpoints used by the gift
 * features. Each method is the Java form of a Kotlin suspend function: it takes a Continuation as
 * its last argument and returns Object, so it is called from Kotlin coroutines, where the result
 * arrives as a BaseResponse wrapping the typed payload. Every endpoint is a POST, and all of them
 * except bag send a RequestBody built by the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsSetPassword;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsWhiteList;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo;
import com.star.cosmo.common.bean.UserBalance;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface GiftApiService {


    @POST("v1/user/otherUserInfo")
    Object otherUserInfo(@Body RequestBody body, Continuation<? super BaseResponse<OtherUserInfo>> continuation);

    @POST("v1/wallet/balance")
    Object balances(@Body RequestBody body, Continuation<? super BaseResponse<UserBalance>> continuation);


    @POST("v1/wallet/receiveDiamonds")
    Object receiveDiamonds(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@Body RequestBody body, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    @POST("v1/wallet/rollbackDiamonds")
    Object rollbackDiamonds(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/wallet/transferDiamonds")
    Object transferDiamonds(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than relative
     * to the base URL's path, unlike the other endpoints.
     */
    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@Body RequestBody body, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    @POST("v1/gift/index")
    Object giftIndex(@Body RequestBody body,Continuation<? super BaseResponse<GiftListBean>> continuation);

    /**
     * Declares no body parameter, so the POST goes out with an empty body.
     */
    @POST("v1/gift/bag")
    Object bag(Continuation<? super BaseResponse<GiftListBean>> continuation);

    /**
     * The payload is a plain string rather than a typed bean.
     */
    @POST("v1/gift/reward")
    Object giftReward(@Body RequestBody body,Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/msg/checkChatPermissions")
    Object checkChatPermissions(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

}
