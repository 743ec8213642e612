/*
 * Shows a centered popup for a pending lucky-money transfer with the sender's nickname and amount,
 * and claims it on the server when the open image is tapped. onCreate builds the repository and
 * binds the views. initView then fills in the texts and wires the close and open clicks, so
 * transferDiamonds can only run after onCreate. The claim runs in the popup's lifecycle scope
 * behind a loading popup. Its outcome goes back to the caller through callback as a status word or
 * a message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qcloud.tuikit.tuichat.R
import kotlinx.coroutines.launch
import toast.ToastUtils

class OpenLuckyMoneyDialog(
    val context: Activity,
    val tradeNo: String,
    val nickName: String,
    val amount: String,
    var callback: ((String) -> Unit)?
) : CenterPopupView(context) {

    private var mIvClose: ImageView? = null
    private var mIvOpen: ImageView? = null
    private var mTvStarCoin: TextView? = null
    private var mTvNickName: TextView? = null

    /**
     * Created in onCreate and null until then; a claim made while it is null would get a null
     * response and fall into the last branch, passing an empty string to callback.
     */
    private var mChatCommonRepository: ChatCommonRepository? = null

    private fun transferDiamonds() {
        val loadingPopup = XPopup.Builder(context).asLoading().show()
        // The loading popup is dismissed on a response or a failure; if receiveDiamonds throws,
        // the dialog stays open.
        lifecycleScope.launch {
            try {
                val response = mChatCommonRepository?.receiveDiamonds(tradeNo)
                loadingPopup.dismiss()
                // Codes map to callback values: 200 and 1 both report "received", 2 reports
                // "expired", and any other code passes the server message on, so code 500 with msg
                // "busy" gives callback("busy").
                if (response?.code == 200) {
                    callback?.invoke("received")
                    ToastUtils.show("成功领取${nickName}赠送的${amount}钻石")
                } else if (response?.code == 2) {
                    callback?.invoke("expired")
                    ToastUtils.show(response.msg)
                } else if (response?.code == 1) {
                    callback?.invoke("received")
                    ToastUtils.show(response.msg)
                } else {
                    callback?.invoke(response?.msg ?: "")
                    ToastUtils.show(response?.msg)
                }
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
                loadingPopup.dismiss()
                callback?.invoke(e.message ?: "")
                ToastUtils.show(e.message)
            }
        }
    }

    private fun initView() {
        mTvStarCoin?.text = amount
        mTvNickName?.text = nickName
        mIvClose?.setOnClickListener {
            dismiss()
        }
        mIvOpen?.setOnClickListener {
            transferDiamonds()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_lucky_money
    }

    override fun onCreate() {
        super.onCreate()
        mChatCommonRepository = ChatCommonRepository(context)
        mIvClose = findViewById(R.id.iv_close)
        mTvNickName = findViewById(R.id.tv_nickname)
        mTvStarCoin = findViewById(R.id.tv_star_coin)
        mIvOpen = findViewById(R.id.iv_open)
        initView()
    }

}
