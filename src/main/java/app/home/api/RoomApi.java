/*
 * Retrofit POST endpoints for room categories, the party list, the top message, room banners, a
 * random party room and whether a user is live. Each method is a Kotlin suspend function, which
 * Java sees as a Continuation argument and an Object return. Each takes a raw body and resolves to
 * a BaseResponse around the typed payload.
 */
package app.home.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.home.bean.BannersBean;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.RandomRoomBean;
import com.star.cosmo.room.bean.RoomCategoryBeanItem;
import com.star.cosmo.message.data.bean.TopMsgBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonObject;

public interface RoomApi {
    @POST("v1/room/getRoomCategory")
    Object getRoomCategory(@Body RequestBody requestBody, Continuation<? super BaseResponse<List<RoomCategoryBeanItem>>> continuation);
    @POST("v1/room/getPartyList")
    Object getPartyList(@Body RequestBody requestBody, Continuation<? super BaseResponse<PartyListBean>> continuation);
    @POST("v1/msg/getTopMsg")
    Object getTopMsg(@Body RequestBody requestBody, Continuation<? super BaseResponse<TopMsgBean>> continuation);
    @POST("v1/room/getRoomBanner")
    Object getRoomBanner(@Body RequestBody requestBody, Continuation<? super BaseResponse<BannersBean>> continuation);
    @POST("v1/room/getRandPartyRoom")
    Object getRandPartyRoom(@Body RequestBody requestBody, Continuation<? super BaseResponse<RandomRoomBean>> continuation);
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not relative to any
     * path in the base URL; the payload stays an untyped JsonObject.
     */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@Body RequestBody requestBody, Continuation<? super BaseResponse<JsonObject>> continuation);
}
