/*
 * Shows a bottom-sheet popup with a fixed amount and a boxed password field, and sends a transfer
 * of that amount to the chat's id once every box is filled. onCreate binds the views and builds
 * the repository, and initView wires the close button and the completion listener that calls
 * transferDiamonds. A 200 response shows a toast and closes the sheet. Any other response opens an
 * error dialog that either clears the input for a retry or opens a wallet-password screen. An
 * exception closes the sheet.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.dialog.CommonDialog

import com.kenny.separatededittext.SeparatedEditText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import router.RouterBuilder

import com.blankj.utilcode.util.ScreenUtils

import toast.ToastUtils

/**
 * The constructor takes Activity, ChatInfo and Int instead of the standard view constructor
 * signatures, which is what this lint check reports.
 */
@SuppressLint("ViewConstructor")
class VerifyPasswordDialog(val context: Activity, val chatInfo: ChatInfo, val amount: Int) :
    BottomPopupView(context) {
    private var mPwInputView: SeparatedEditText? = null
    private var mIvClose: ImageView? = null
    private var mTvStarCoin: TextView? = null
    private var mChatCommonRepository: ChatCommonRepository? = null
    private var commonDialog: CommonDialog? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_verify_pw
    }

    /**
     * The sheet is capped at 85% of screen height, so a 2000 px screen allows at most 1700 px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight()
            * 0.85f
        ).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        mPwInputView = findViewById(R.id.pw_input_view)
        mIvClose = findViewById(R.id.iv_close)
        mTvStarCoin = findViewById(R.id.tv_star_coin)
        // The repository is created before any input can complete. If it were null, the safe call
        // would yield a null response and take the error branch.
        mChatCommonRepository = ChatCommonRepository(context)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mIvClose?.setOnClickListener {
            dismiss()
        }
        mTvStarCoin?.text = amount.toString()
        mPwInputView?.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(sequence: CharSequence?) {
                //输入过程中

            }

            // Each full entry starts a new request, so a retry needs the field cleared first.
            override fun textCompleted(sequence: CharSequence?) {
                //输入完成后
                transferDiamonds(sequence.toString())

            }
        })
    }

    private fun transferDiamonds(pw: String){
        // The loading popup opens before the coroutine starts, and both the normal path and the
        // catch path close it.
        val loadingPopup = XPopup.Builder(context).asLoading().show()
        // lifecycleScope resolves to this popup's own scope, so the request is tied to the popup's
        // lifecycle.
        lifecycleScope.launch {
            try {
                // chatInfo.id is parsed with toInt(); an id that is not a plain integer throws
                // NumberFormatException, which the catch below handles by closing the loading popup.
                val response = mChatCommonRepository?.transferDiamonds(chatInfo.id.toInt(), amount, pw)
                // Only code 200 counts as success. Any other code, or a null response, shows the
                // returned message and the retry dialog.
                if (response?.code == 200) {
                    ToastUtils.show("赠送成功")
                } else {
                    //密码错误
                    ToastUtils.show(response?.msg)
                    showPwErrorDialog()
                }
                // The loading popup is closed on both success and failure; on success this dialog
                // is dismissed after 500 ms so the toast appears before the sheet goes away.
                withContext(Dispatchers.Main) {
                    loadingPopup.dismiss()
                    if (response?.code == 200) {
                        Handler().postDelayed({ dismiss() }, 500)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadingPopup.dismiss()
                ToastUtils.show("赠送失败")
                dismiss()
            }
        }
    }

    private fun showPwErrorDialog() {
        commonDialog = CommonDialog.Factory.create(
            "密码错误，请重试",
            "重试",
            "忘记密码",
            object : CommonDialog.DialogListener {
                override fun negativeClick() {
                    // The error dialog stays open while the wallet-password route is opened with
                    // the activity.
                    RouterBuilder.build("/module_mine/SetWalletPasswordActivity").navigation(context)
                }

                override fun positiveClick() {
                    commonDialog?.dismiss()
                    // Emptying the boxes lets the next complete entry fire textCompleted again.
                    mPwInputView?.setText("")
                    // 显示软键盘
                    Handler().postDelayed({
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.toggleSoftInput(
                            0,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }, 500)
                }
            }
        )
        // The cast requires the host to be a FragmentActivity; a plain Activity throws
        // ClassCastException here.
        commonDialog?.show((context as FragmentActivity).supportFragmentManager, commonDialog?.tag)
    }

    /**
     * Both lifecycle hooks only defer to the base popup.
     */
    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

}
