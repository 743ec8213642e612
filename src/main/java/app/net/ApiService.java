/*
 * Retrofit declaration of the app's HTTP endpoints, mostly Kotlin suspend functions as seen from
 * Java: each takes a trailing Continuation and returns Object, so callers invoke them from
 * coroutines. All but getWxAccessToken are POSTs returning a BaseResponse with a typed payload.
 * Most take a JSON RequestBody such as the one built by ServiceCreator.toJsonBody.
 */
package app.net;

import com.star.cosmo.common.bean.Announcements;
import com.star.cosmo.common.bean.AuthResp;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LevelConfig;
import com.star.cosmo.common.bean.RiskBean;
import com.star.cosmo.common.bean.RoomInfoBean;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.bean.UserBalance;
import com.star.cosmo.common.bean.UserBlackListData;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.bean.UserData;
import com.star.cosmo.common.ktx.Version;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Call;

import java.util.List;
import java.util.Map;

public interface ApiService {

    @POST("v1/user/announcements")
    Object getAnnouncements(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<Announcements>> continuation);//公告列表

    @POST("v1/relation/checkBlackList")
    Object checkBlackList(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<UserBlackListData>> continuation);

    @POST("v1/relation/getBlackList")
    Object getBlackList(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<List<BlackUser>>> continuation);

    @POST("v1/relation/removeBlackList")
    Object removeBlackList(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * A full URL overrides the Retrofit base URL, so this call goes to the external OAuth host
     * directly. The app id, secret, authorization code and grant type travel as query parameters,
     * and the reply is a bare AuthResp, not a BaseResponse.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Object getWxAccessToken(@Query("appid") String appId,
                            @Query("secret") String secret,
                            @Query("code") String code,
                            @Query("grant_type") String grantType,
                            Continuation<? super AuthResp> continuation);

    @POST("/v1/user/userData")
    Object getUserData(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<Map<String, UserData>>> continuation);

    @POST("/v1/sts/getCredential")
    Object getCosCredential(Continuation<? super BaseResponse<COSCredential>> continuation);

    /**
     * Same endpoint returned as a plain Call, for code outside coroutines that runs it with
     * execute() or enqueue().
     */
    @POST("/v1/sts/getCredential")
    Call<BaseResponse<COSCredential>> getCosCredentialCall();

    @POST("/v1/login/bindChannelCode")
    Object bindChannelCode(@Body RequestBody jsonObject, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/goods/backpack")
    Object getBackpack(@Body RequestBody jsonObject, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    //获取风险信息
    @POST("/v1/user/risk")
    Object getRisk(Continuation<? super BaseResponse<RiskBean>> continuation);

    @POST("/v1/user/LevelConfig")
    Object getLevelConfig(@Body RequestBody jsonObject, Continuation<? super BaseResponse<LevelConfig>> continuation);


    /**
     * 设置补偿钻石
     */
    @POST("v1/wallet/compensateDiamonds")
    Object compensateDiamonds(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取房间信息
     */
    @POST("v1/room/getRoomInfo")
    Object getRoomInfo(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    /**
     * enterRoom yields the same RoomInfoBean payload as getRoomInfo, while exitRoom's payload is a
     * plain String.
     */
    @POST("v1/room/enterRoom")
    Object enterRoom(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    @POST("v1/room/exitRoom")
    Object exitRoom(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/wallet/balance")
    Object balances(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<UserBalance>> continuation);

    @POST("v1/user/userCenter")
    Object getUserCenter(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<UserCenterData>> continuation);

    @POST("/v1/common/sticker/list")
    Object getStickers(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<Stickers>> continuation);

    @POST("v1/wallet/getFirstRechargeConfigList")
    Object getFirstRechargeConfigList(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<FirstCharge>> continuation);

    @POST("v1/common/version")
    Object getVersion(@Body RequestBody requestBodyBinding, Continuation<? super BaseResponse<Version>> continuation);
}
