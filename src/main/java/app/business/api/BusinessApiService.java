/*
 * Declares the business endpoints as Retrofit suspend functions, each posting a caller-built body
 * to a path relative to the Retrofit base URL. The trailing Continuation parameter is how a Kotlin
 * suspend function looks from Java: Retrofit resumes it with the parsed response. The Object
 * return value may be the coroutine suspension marker rather than the response itself, so Java
 * callers must not cast it directly.
 */
package app.business.api;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import com.star.cosmo.business.data.LiveLevel;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Business endpoints (levels, noble grades, pretty numbers) as suspend calls; each result comes
 * wrapped in BaseResponse.
 */
public interface BusinessApiService {
    @POST("v1/level/userLevel")
    Object fetchUserLevel(@Body RequestBody body, Continuation<? super BaseResponse<UserLevel>> continuation);

    @POST("v1/level/liveLevel")
    Object fetchLiveLevel(@Body RequestBody body, Continuation<? super BaseResponse<LiveLevel>> continuation);

    @POST("v1/noble/nobleGrade")
    Object nobleGrade(@Body RequestBody body, Continuation<? super BaseResponse<NobleGrade>> continuation);

    @POST("v1/noble/nobelUserBuy")
    Object nobelUserBuy(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * The two list calls return an ArrayList inside the wrapper, while buy, use and stop carry
     * only Empty, so those three yield nothing beyond the BaseResponse wrapper itself.
     */
    @POST("v1/prettyNumber/list")
    Object fetchPrettyNumber(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<PrettyNumberData>>> continuation);

    @POST("v1/prettyNumber/myList")
    Object fetchMyPrettyNumber(@Body RequestBody body, Continuation<? super BaseResponse<ArrayList<MyPrettyNumberData>>> continuation);

    @POST("v1/prettyNumber/buy")
    Object buyPrettyNumber(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/prettyNumber/use")
    Object usePrettyNumber(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/prettyNumber/stop")
    Object stopPrettyNumber(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);
}
