/*
 * Declares Retrofit endpoints for the user's account, relations, goods, items, gift bag, boxes,
 * wallet checks and identity certification. Every call is a POST whose reply is decoded into a
 * BaseResponse. Each method ends with a Continuation and returns Object, the Java form of a Kotlin
 * suspend function. Every method except updatePersonalInfo sends a caller-built okhttp
 * RequestBody, so the JSON fields live at the call sites. Two different Empty types are in use:
 * the imported common one and the mine one, which is written out with its full package name.
 */
package mine.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.bean.ComposesBean;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.DecomposesBean;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.GiftListBean;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.mine.bean.RaffleBean;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserCertification;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.VisitorData;

import data.DataPayload;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MineApi {
    /**
     * Paths without a leading slash, such as this one, are resolved relative to the path of
     * Retrofit's base URL.
     */
    @POST("v1/goods/stop")
    Object stopGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/updateNickName")
    Object updateNickName(@Body RequestBody body, Continuation<? super BaseResponse<Nickname>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path
     * segment in the base URL. The same applies to every other path here that starts with a slash.
     */
    @POST("/v1/item/itemBag")
    Object getItemBag(@Body RequestBody body, Continuation<? super BaseResponse<BoxItemBean>> continuation);

    /**
     * Shares the item path prefix with getItemBag and mergeItem but returns DecomposesBean.
     */
    @POST("/v1/item/itemBreak")
    Object breakItem(@Body RequestBody body, Continuation<? super BaseResponse<DecomposesBean>> continuation);

    /**
     * Declared as ArrayList rather than List, so the converter must build that concrete type. The
     * same holds for the other relation lists below.
     */
    @POST("v1/relation/friends")
    Object listFriends(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<ContactData>>> continuation);

    /**
     * The response data is a plain String, not a bean.
     */
    @POST("v1/user/send_code_to_user")
    Object sendCodeToUser(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/user/updateAvatar")
    Object updateAvatar(@Body RequestBody body, Continuation<? super BaseResponse<Avatar>> continuation);

    @POST("v1/gift/bag")
    Object getGiftBag(@Body RequestBody body, Continuation<? super BaseResponse<GiftListBean>> continuation);

    /**
     * Returns a list of SettingBean entries. setUserProfile below sends its update as a
     * RequestBody and gets a String back.
     */
    @POST("v1/user/get_user_profile")
    Object getUserProfile(@Body RequestBody body, Continuation<? super BaseResponse<List<SettingBean>>> continuation);

    @POST("v1/goods/backpack")
    Object getGoodsBackpack(@Body RequestBody body, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    @POST("v1/goods/index")
    Object getGoodsIndex(@Body RequestBody body, Continuation<? super BaseResponse<List<DecorationItem>>> continuation);

    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@Body RequestBody body, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    /**
     * Decodes into IsWhiteList. The path starts with a slash, so it resolves from the host root.
     */
    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@Body RequestBody body, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * This room endpoint returns DataPayload from the data package rather than one of the mine
     * beans.
     */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@Body RequestBody body, Continuation<? super BaseResponse<DataPayload>> continuation);

    @POST("v1/box/raffle")
    Object raffle(@Body RequestBody body, Continuation<? super BaseResponse<RaffleBean>> continuation);

    /**
     * Also rooted at the host, unlike the relative raffle endpoint above.
     */
    @POST("/v1/box/getBoxConfigsByCategory")
    Object getBoxConfigsByCategory(@Body RequestBody body, Continuation<? super BaseResponse<ConfigsByCategoryBean>> continuation);

    @POST("v1/relation/static")
    Object getRelationStatistics(@Body RequestBody body, Continuation<? super BaseResponse<RelationStatistics>> continuation);

    /**
     * Certification calls sit under v1/login/ rather than v1/user/, and the same is true of
     * queryFaceRecord and getAdvFaceId.
     */
    @POST("v1/login/getAndCheckUserCertification")
    Object getAndCheckUserCertification(@Body RequestBody body, Continuation<? super BaseResponse<UserCertification>> continuation);

    @POST("/v1/item/itemMerge")
    Object mergeItem(@Body RequestBody body, Continuation<? super BaseResponse<ComposesBean>> continuation);

    @POST("v1/user/set_user_password")
    Object setUserPassword(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    @POST("v1/relation/attentionList")
    Object attentionList(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<AttentionData>>> continuation);

    @POST("v1/user/set_user_profile")
    Object setUserProfile(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * The only method here with a typed body. UpdateUserInfoParam is serialized by the converter,
     * and the reply uses the mine Empty, not the imported common Empty.
     */
    @POST("v1/user/updatePersonalInfo")
    Object updatePersonalInfo(@Body UpdateUserInfoParam body, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    @POST("v1/goods/use")
    Object useGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/userInfo")
    Object getUserInfo(@Body RequestBody body, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * Also decodes into the mine Empty, so only the response code and wrapper fields carry
     * information.
     */
    @POST("v1/login/queryFaceRecord")
    Object queryFaceRecord(@Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    @POST("v1/login/getAdvFaceId")
    Object getAdvFaceId(@Body RequestBody body, Continuation<? super BaseResponse<FaceAuthData>> continuation);

    @POST("v1/user/fansList")
    Object fansList(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<FansData>>> continuation);

    /**
     * getGuestLog and getVisitLog are separate endpoints that decode into the same VisitorData
     * list type.
     */
    @POST("v1/relation/getGuestLog")
    Object getGuestLog(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    @POST("v1/relation/getVisitLog")
    Object getVisitLog(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);
}
