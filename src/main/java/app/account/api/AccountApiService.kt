/*
 * Retrofit turns each suspend function into one POST to its relative path, with the JSON
 * RequestBody as the whole body and the reply parsed into BaseResponse. Every payload type is
 * nullable, so callers check data before using it, as the register callback does.
 */
package app.account.api

import account.VerifyResult
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The account endpoints: sign-in, register, SMS codes, password, bound phone, log off. */
interface AccountApiService {

    @POST("v1/login/smsCode")
    suspend fun smsCode(@Body body: RequestBody): BaseResponse<String?>

    @POST("v1/login/loginWithSms")
    suspend fun loginWithSms(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>

    @POST("v1/login/loginByAccount")
    suspend fun loginByAccount(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>

    @POST("v1/login/register")
    suspend fun register(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>

    /**
     * isCanRegister and checkPhone answer with a Boolean that may be null, and callers must handle
     * null apart from false.
     */
    @POST("v1/login/isCanRegister")
    suspend fun isCanRegister(@Body body: RequestBody): BaseResponse<Boolean?>

    @POST("v1/login/checkPhone")
    suspend fun checkPhone(@Body body: RequestBody): BaseResponse<Boolean?>

    @POST("v1/login/rebindSms")
    suspend fun rebindSms(@Body body: RequestBody): BaseResponse<Boolean?>

    /**
     * resetPassword, updatePhone and cancellation all return VerifyResult, so one response type
     * serves all three checks.
     */
    @POST("v1/login/resetPassword")
    suspend fun resetPassword(@Body body: RequestBody): BaseResponse<VerifyResult?>

    @POST("v1/login/updatePhone")
    suspend fun updatePhone(@Body body: RequestBody): BaseResponse<VerifyResult?>

    @POST("v1/login/updatePhoneSms")
    suspend fun updatePhoneSms(@Body body: RequestBody): BaseResponse<String?>

    @POST("v1/login/cancellation")
    suspend fun cancellation(@Body body: RequestBody): BaseResponse<VerifyResult?>
}
