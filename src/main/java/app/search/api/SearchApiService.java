package app.search.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.search.bean.SearchResult;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API of the search page: suspend calls that post a JSON body and answer a BaseResponse
 * through the continuation.
 */
public interface SearchApiService {
    /** Finds the rooms and users whose number matches the body's "number". */
    @POST("v1/search/search")
    Object search(@Body RequestBody requestBody, Continuation<? super BaseResponse<SearchResult>> continuation);
    @POST("v1/relation/follow")
    Object followUser(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);
}
