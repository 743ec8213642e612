/*
 * A bottom sheet for sending a typed coin amount to the user whose id is the chat's id. On
 * creation it registers for events and starts three independent coroutine requests through one
 * shared repository: password state, recipient profile and balance. Each request writes its result
 * into views or fields only when the response code is 200, and otherwise toasts the response
 * message. The send button validates the amount and then uses the cached password state to open
 * either a password verification popup or a prompt to set a password.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import annotations.FragmentRegistration
import coil.load
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.event.UpdateUserStatusEvent
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsSetPassword
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo
import com.star.cosmo.common.bean.UserBalance
import app.dialog.CommonDialog
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.launch
import router.RouterBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

@SuppressLint("ViewConstructor")
@FragmentRegistration
class LuckyMoneyDialog(
    val activity: Activity,
    val chatInfo: ChatInfo
    ) : BottomPopupView(activity) {

    private var mSendBtn: TextView? = null
    private var mAvatarIv: ImageView? = null
    private var mNickName: TextView? = null
    private var mID: TextView? = null
    private var mInputEt: EditText? = null
    private var mStarCoin: TextView? = null
    private var mIvClose: ImageView? = null
    private var mErrorTv: TextView? = null
    private var commonDialog: CommonDialog? = null
    /**
     * Stays null until a password check succeeds, and the send handler treats null as not yet
     * known.
     */
    private var mIsSetPassword: IsSetPassword? = null
    private var mChatCommonRepository: ChatCommonRepository? = null

    override fun onCreate() {
        super.onCreate()
        // Registered here and unregistered in onDismiss, so status events reach this popup only
        // between creation and dismissal.
        EventBus.getDefault().register(this)
        // Must be assigned before the three requests below. With a null repository, each safe call
        // would yield null, fail the code check and toast a null message.
        mChatCommonRepository =  ChatCommonRepository(activity)
        checkIsSetPassword()
        otherUserInfo(chatInfo.id)
        balance()
        mSendBtn = findViewById(R.id.tv_send)
        mAvatarIv = findViewById(R.id.iv_avatar)
        mNickName = findViewById(R.id.tv_nickname)
        mID = findViewById(R.id.tv_id)
        mInputEt = findViewById(R.id.et_star_coin)
        mStarCoin = findViewById(R.id.tv_star_coin)
        mErrorTv = findViewById(R.id.tv_error)
        mIvClose = findViewById(R.id.iv_close)

        mSendBtn?.setOnClickListener {
            // The checks run in order: empty input shows the first error and a value of zero or
            // less shows the second. Only when both pass is the error label hidden, so "0" passes
            // the length check but stops at the second.
            val length = mInputEt?.text.toString().length
            if (length == 0) {
                mErrorTv?.visibility = VISIBLE
                mErrorTv?.text = "请输入金额"
                return@setOnClickListener
            }
            if (mInputEt?.text.toString().toInt() <= 0) {
                mErrorTv?.visibility = VISIBLE
                mErrorTv?.text = "必须大于0"
                return@setOnClickListener
            }
            mErrorTv?.visibility = GONE
            // The password state comes from an asynchronous request, so a click before that
            // request succeeds only shows a retry toast.
            if (mIsSetPassword == null){
                ToastUtils.show("请稍后重试")
            }else{
                if (!mIsSetPassword!!.is_set){
                    showDidNotSetPwDialog()
                }else{
                    showVerifyPwDialog()
                }
            }
        }
        mIvClose?.setOnClickListener { dismiss() }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_send_lucky_money_layout
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 85% of the screen height, truncated by toInt; for example, 2000 px
        // gives 1700 px.
        return (ScreenUtils.getScreenHeight() * 0.85f).toInt()
    }


    /**
     * 设置用户信息
     * @param avatarUrl
     * @param nickName
     * @param userNumber
     */
    @SuppressLint("SetTextI18n")
    private fun setUserInfo(
        avatarUrl: String?,
        nickName: String?,
        userNumber: String?
    ) {
        mAvatarIv?.load(avatarUrl)
        mNickName?.text = nickName
        mID?.text = "ID:${userNumber}"
    }

    /**
     * 余额
     */
    @SuppressLint("SetTextI18n")
    private fun balance(){
        lifecycleScope.launch {
            try {
                val responseResult = mChatCommonRepository?.balances()
                // The safe cast turns any result that is not a BaseResponse into null, which then
                // takes the error branch.
                val userBalance = responseResult as? BaseResponse<UserBalance>
                if (userBalance?.code == 200){
                    val freezeXCoin = userBalance.data?.freezeXcoin ?: 0L
                    val xCoin = userBalance.data?.xcoin ?: 0L
                    // Shows spendable coins as the total minus the frozen amount, with missing
                    // values counted as 0. For example, xcoin 500 and freezeXcoin 120 display 380.
                    val availableXCoin = xCoin - freezeXCoin
                    mStarCoin?.text = availableXCoin.toString()
                }else{
                    ToastUtils.show(userBalance?.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查是否设置支付密码
     */
    private fun checkIsSetPassword() {
        lifecycleScope.launch {
            try {
                val responseResult = mChatCommonRepository?.checkIsSetPassword(1)
                val paymentPassword = responseResult as? BaseResponse<IsSetPassword>
                if (paymentPassword?.code == 200){
                    // Only a 200 response replaces the cached state, so a failed recheck keeps the
                    // previous result rather than clearing it.
                    mIsSetPassword = paymentPassword.data
                }else{
                    ToastUtils.show(paymentPassword?.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 查询个人信息
     */
    private fun otherUserInfo(userId: String) {
        // Like the balance and password requests, a thrown request error is caught here and
        // only logged.
        lifecycleScope.launch {
            try {
            val responseResult = mChatCommonRepository?.otherUserInfo(userId)
            val requestResult = responseResult as? BaseResponse<OtherUserInfo>
            if (requestResult?.code == 200){
                // A 200 response without data leaves the header views untouched.
                requestResult.data?.let {
                    setUserInfo(
                        avatarUrl = it.avatar,
                        nickName = it.nickname,
                        userNumber = it.userNumber
                    )
                }
            }else{
                ToastUtils.show(requestResult?.msg)
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 验证密码弹窗
     */
    private fun showVerifyPwDialog(){
        val inputCoin = mInputEt?.text.toString()
        // The amount is re-read from the input at click time and passed as an Int, after the send
        // handler has already checked it is positive.
        val commonDialog = VerifyPasswordDialog(activity, chatInfo, inputCoin.toInt())
        // 弹窗显示配置，最后一项为圆角弧度（像素）
        val builder = PopupInfo().apply {
            enableDrag = false
            isMoveUpToKeyboard = false
            hasShadowBg = true
            isDestroyOnDismiss = true
            borderRadius = com.blankj.utilcode.util.SizeUtils.dp2px(15f)
        }
        // The display options are attached before show() so they apply to this popup. Because
        // isDestroyOnDismiss is true, each send click builds a new popup.
        commonDialog.popupInfo = builder
        commonDialog.show()
    }

    /**
     * 还没有设置支付密码
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showDidNotSetPwDialog() {
        //弹窗，提示去设置密码
        commonDialog = CommonDialog.Factory.create("还未设置密码", "去设置", "取消", object : CommonDialog.DialogListener {
            override fun negativeClick() {
                // The listener dismisses through the field, which holds this same dialog once
                // create returns.
                commonDialog?.dismiss()
            }

            override fun positiveClick() {
                // Opens the wallet password screen by route path. The subscriber below re-runs the
                // password check whenever an UpdateUserStatusEvent arrives.
                RouterBuilder.build("/module_mine/SetWalletPasswordActivity").navigation(activity)
                commonDialog?.dismiss()
            }
        })
        commonDialog?.let {
            // Requires the activity to be a FragmentActivity, because the dialog is shown through
            // its support fragment manager using the dialog's own tag.
            it.show((activity as FragmentActivity).supportFragmentManager, it.getTag())
        }
    }

    /**
     * 接收到用户状态更新事件，重新检查是否设置密码
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserStatusEvent(event: UpdateUserStatusEvent) {
        // Runs on the main thread. Refreshing mIsSetPassword here means the next send click picks
        // the verification popup or the set-password prompt from the updated state.
        checkIsSetPassword()
    }
}
