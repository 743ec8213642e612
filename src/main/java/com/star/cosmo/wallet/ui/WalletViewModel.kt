/*
 * Starts wallet payment requests from a view model and reports each outcome through a
 * caller-supplied LiveRequestCallback. Three methods run a repository request flow inside launch
 * and post both caught errors and emitted values to the same callback, so one callback sees
 * failures and results alike. The other three hand launch a prebuilt request object built from
 * this view model, the two ids, fixed numeric arguments and the callback, leaving delivery to that
 * object.
 */
package com.star.cosmo.wallet.ui

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.WeChatPayData
import app.util.launch
import kotlinx.coroutines.flow.catch
import wallet.CheckRechargeRequest
import wallet.CreateAlipayOrderRequest
import wallet.CreateOrderRequest
import wallet.ThirdPayAliH5OrderRequest
import wallet.ThirdPayMiniAppOrderRequest
import wallet.ThirdPayOrderCoroutine
import wallet.WalletRepository
import viewmodel.BaseViewModel

class WalletViewModel(val repository: WalletRepository) : BaseViewModel() {
    fun checkRecharge(
        chargeId: Int?,
        sermonId: Int?,
        callback: LiveRequestCallback<NeedCertification>
    ) {
        launch(this) {
            // catch only intercepts upstream failures, so a failing request posts the throwable to
            // callback rather than ending the coroutine with an exception.
            repository.request(CheckRechargeRequest(chargeId, sermonId, repository, null))
                .catch {
                    callback.postValue(it)
                }.collect {
                    callback.postValue(it)
                }
        }
    }


    /**
     * 支付宝支付
     * @param chargeId 充值ID
     * @param sermonId 圣言ID
     */
    fun createAlipayOrder(
        chargeId: Int?,
        sermonId: Int?,
        callback: LiveRequestCallback<String>
    ) {
        launch(this) {
            repository.request(CreateAlipayOrderRequest(chargeId, sermonId, repository, null))
                .catch {
                    callback.postValue(it)
                }.collect {
                    callback.postValue(it)
                }
        }
    }

    /**
     * 微信支付
     * @param chageId 充值ID
     * @param sermonId 圣言ID
     */
    fun createOrder(
        chageId: Int?,
        sermonId: Int?,
        callback: LiveRequestCallback<WeChatPayData>
    ) {
        launch(this) {
            // chageId fills the same argument slot that chargeId fills in the other requests.
            repository.request(CreateOrderRequest(chageId, sermonId, repository, null))
                .catch {
                    callback.postValue(it)
                }.collect {
                    callback.postValue(it)
                }
        }
    }



    /**
     * 第三方支付
     * chargeId 充值ID
     * sermonId 圣言ID
     */
    fun loadChannels(chargeId: Int? ,sermonId: Int?, callback: LiveRequestCallback<*>) {
        // Unlike the flow-based methods, no catch or collect is attached here, so posting to
        // callback depends on the request object; the fixed 3 is passed unchanged on every call.
        launch(
            this,
            ThirdPayOrderCoroutine(this, chargeId,sermonId,3, callback, null)
        )
    }


    /**
     * 第三方支付
     * chargeId 充值ID
     * sermonId 圣言ID
     */
    fun loadChannelsPage(chargeId:Int? ,sermonId:Int?, callback: LiveRequestCallback<*>) {
        // This object receives the constants 3 and 2, which callers cannot vary.
        launch(
            this,
            ThirdPayAliH5OrderRequest(this,chargeId ,sermonId, 3, 2, callback, null)
        )
    }

    /**
     * 第三方支付
     * chargeId 充值ID
     * sermonId 圣言ID
     */
    fun loadRecords(chargeId:Int?, sermonId:Int?, callback: LiveRequestCallback<*>) {
        launch(
            this,
            ThirdPayMiniAppOrderRequest(this,chargeId, sermonId, 3, callback, null)
        )
    }


}
