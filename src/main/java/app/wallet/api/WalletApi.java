/*
 * Retrofit declarations for wallet endpoints, each a POST whose Kotlin suspend form appears here
 * as a trailing Continuation and an Object return. Responses arrive wrapped in BaseResponse with a
 * typed payload; callers supply the request bodies as prebuilt RequestBody objects.
 */
package app.wallet.api;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.wallet.bean.Balance;
import com.star.cosmo.wallet.bean.BillsData;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.bean.MiniApp;
import com.star.cosmo.wallet.bean.NeedCertification;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.bean.WePay;

import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface WalletApi {
    @POST("v1/alipay/confirm_pay")
    Object confirmAlipay(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Shares its path with confirmWePay; the two differ only in decoding the payload as MiniApp
     * rather than WePay.
     */
    @POST("v1/wallet/thirdpay/confirm_pay")
    Object confirmThirdPayMiniApp(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<MiniApp>> continuation);

    @POST("v1/wallet/wechatpay/confirm_pay")
    Object confirmWeChatPay(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<WeChatPayData>> continuation);

    @POST("v1/wallet/thirdpay/confirm_pay")
    Object confirmWePay(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<WePay>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/v1/wallet/checkRecharge")
    Object checkRecharge(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<NeedCertification>> continuation);

    /**
     * Sends no request body.
     */
    @POST("v1/wallet/balance")
    Object getBalance(Continuation<? super BaseResponse<Balance>> continuation);

    @POST("v1/wallet/billFlow")
    Object getBillFlow(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<BillsData>> continuation);

    @POST("/v1/common/recharge/list")
    Object getRechargeList(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<ChargeList>> continuation);
}
