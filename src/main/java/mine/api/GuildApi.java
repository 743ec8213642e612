/*
 * Declares the guild HTTP endpoints for Retrofit. Each one is a POST under v1/guild/ whose reply
 * is decoded into a BaseResponse. Every method ends with a Continuation and returns Object, which
 * is how a Kotlin suspend function looks from Java: coroutine callers get the decoded response
 * directly. Most methods take a raw okhttp RequestBody, so the caller builds the request payload.
 * The exceptions are applyCreateGuild and listGuildSquare, which take typed parameter objects.
 */
package mine.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RoomTypeWrapper;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GuildApi {
    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the path of the
     * configured base URL.
     */
    @POST("v1/guild/validRoomCategory")
    Object validRoomCategory(@Body RequestBody body, Continuation<? super BaseResponse<RoomTypeWrapper>> continuation);

    @POST("v1/guild/myGuildInfo")
    Object getMyGuildInfo(@Body RequestBody body, Continuation<? super BaseResponse<MyGuildItem>> continuation);

    /**
     * Unlike most endpoints here, the payload is wrapped in GuildDataEntity, whose type argument
     * tells the converter how to decode its contents.
     */
    @POST("v1/guild/handleUserApplyGuild")
    Object handleUserApplyGuild(@Body RequestBody body, Continuation<? super BaseResponse<GuildDataEntity<Empty>>> continuation);

    @POST("v1/guild/forceQuitGuild")
    Object forceQuitGuild(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/getGuildStat")
    Object getGuildStat(@Body RequestBody body, Continuation<? super BaseResponse<GuildStatistics>> continuation);

    @POST("v1/guild/deleteGuildMember")
    Object deleteGuildMember(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/applyJoinGuild")
    Object applyJoinGuild(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/getForceExitGuildFee")
    Object getForceExitGuildFee(@Body RequestBody body, Continuation<? super BaseResponse<ForceExitGuildFeeData>> continuation);

    /**
     * The ApplyGuildParam object is serialized by Retrofit's configured converter, so adding
     * fields to that class changes the request body.
     */
    @POST("v1/guild/applyCreateGuild")
    Object applyCreateGuild(@Body ApplyGuildParam body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Both this method and listUserApplyJoin return GuildDataEntity with a different element type,
     * so the same wrapper shape is decoded with different contents.
     */
    @POST("v1/guild/listGuildNotice")
    Object listGuildNotice(@Body RequestBody body, Continuation<? super BaseResponse<GuildDataEntity<GuildFeedback>>> continuation);

    @POST("v1/guild/permitGuildUserChat")
    Object permitGuildUserChat(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/listGuildMember")
    Object listGuildMember(@Body RequestBody body, Continuation<? super BaseResponse<GuildMemberData>> continuation);

    /**
     * As with applyCreateGuild, the typed SquareGuildListParam is serialized by the converter
     * instead of being passed in as a prebuilt RequestBody.
     */
    @POST("v1/guild/listGuildSquare")
    Object listGuildSquare(@Body SquareGuildListParam body, Continuation<? super BaseResponse<GuildEntity>> continuation);

    @POST("v1/guild/roomCategoryApply")
    Object roomCategoryApply(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/listUserApplyJoin")
    Object listUserApplyJoin(@Body RequestBody body, Continuation<? super BaseResponse<GuildDataEntity<ApplyGuildItem>>> continuation);
}
