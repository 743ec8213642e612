/*
 * Declares relation and couple endpoints for Retrofit, which builds the implementation. Each
 * method is a Kotlin suspend function; the trailing Continuation is how the coroutine resumes.
 * Each call sends a POST with the caller's prebuilt RequestBody and yields a BaseResponse wrapping
 * a typed payload. The endpoints cover following, intimacy lists, relation removal, couple config,
 * couple list and link purchase, the gift wall and closing a channel dialog.
 */
package app.relation;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.CpConfig;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.mine.bean.Empty;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL of whichever
 * Retrofit instance creates this interface.
 */
public interface RelationApi {
    @POST("v1/relation/follow")
    Object followUser(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Both intimacy-list reads return Relationships; getUserIntimacyList and getSelfIntimacyList
     * differ only in path and in what the caller puts in the body.
     */
    @POST("v1/user/get_user_intimacy_list")
    Object getUserIntimacyList(@Body RequestBody requestBody, Continuation<? super BaseResponse<Relationships>> continuation);

    @POST("v1/user/confirm_remove_relation")
    Object confirmRemoveRelation(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/relation/unfollow")
    Object unfollowUser(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/login/closeChannelDialog")
    Object closeChannelDialog(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/apply_remove_relation")
    Object applyRemoveRelation(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/relation/couple/get_couple_list")
    Object getCoupleList(@Body RequestBody requestBody, Continuation<? super BaseResponse<CoupleList>> continuation);

    @POST("v1/user/force_remove_relation")
    Object forceRemoveRelation(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/get_self_intimacy_list")
    Object getSelfIntimacyList(@Body RequestBody requestBody, Continuation<? super BaseResponse<Relationships>> continuation);

    @POST("v1/relation/couple/get_couple_config")
    Object getCoupleConfig(@Body RequestBody requestBody, Continuation<? super BaseResponse<CpConfig>> continuation);

    @POST("v1/relation/couple/check_couple_link")
    Object checkCoupleLink(@Body RequestBody requestBody, Continuation<? super BaseResponse<CheckCouple>> continuation);

    /**
     * Unlike the other no-payload calls, this one wraps the common bean Empty rather than the mine
     * bean Empty, so callers must use that type.
     */
    @POST("v1/relation/couple/buy_couple_link")
    Object buyCoupleLink(@Body RequestBody requestBody, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    @POST("v1/gift/wall")
    Object getGiftWall(@Body RequestBody requestBody, Continuation<? super BaseResponse<GiftWallData>> continuation);

    @POST("v1/user/set_self_intimacy_list")
    Object setSelfIntimacyList(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);
}
