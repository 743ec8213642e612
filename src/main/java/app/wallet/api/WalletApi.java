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

import cp.o_2;

import ho.f0_2;

/**
 * Wallet endpoints as suspend calls; each result comes wrapped in BaseResponse.
 */
public interface WalletApi {
    @o_2("v1/alipay/confirm_pay")
    Object confirmAlipay(@cp.a_2 f0_2 requestBody, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Same path as confirmWePay; only the response type differs, so the caller picks the parsing.
     */
    @o_2("v1/wallet/thirdpay/confirm_pay")
    Object confirmThirdPayMiniApp(@cp.a_2 f0_2 requestBody, Continuation<? super BaseResponse<MiniApp>> continuation);

    @o_2("v1/wallet/wechatpay/confirm_pay")
    Object confirmWeChatPay(@cp.a_2 f0_2 requestBody, Continuation<? super BaseResponse<WeChatPayData>> continuation);

    @o_2("v1/wallet/thirdpay/confirm_pay")
    Object confirmWePay(@cp.a_2 f0_2 requestBody, Continuation<? super BaseResponse<WePay>> continuation);

    /**
     * Leading slash: Retrofit resolves this against the host root, ignoring any path in the base
     * URL.
     */
    @o_2("/v1/wallet/checkRecharge")
    Object checkRecharge(@cp.a_2 f0_2 requestBody, Continuation<? super BaseResponse<NeedCertification>> continuation);

    /**
     * POST with no body.
     */
    @o_2("v1/wallet/balance")
    Object getBalance(Continuation<? super BaseResponse<Balance>> continuation);

    @o_2("v1/wallet/billFlow")
    Object getBillFlow(@cp.a_2 f0_2 requestBody, Continuation<? super BaseResponse<BillsData>> continuation);

    @o_2("/v1/common/recharge/list")
    Object getRechargeList(@cp.a_2 f0_2 requestBody, Continuation<? super BaseResponse<ChargeList>> continuation);
}
