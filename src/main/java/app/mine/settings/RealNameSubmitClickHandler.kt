/*
 * Handles a submit click on RealNameAuthenticationActivity. It reads the account field and the
 * uppercased ID field, hides the soft keyboard, and then accepts only a 15-digit or 18-character
 * ID format. An 18-character ID must also have a known two-digit region prefix, a matching
 * weighted check character and a birth date that isAdult accepts. Each failed check shows a toast
 * and stops. A non-empty account then shows the loading dialog and launches
 * realNameSubmitCoroutine on the activity's SettingsViewModel.
 */
package app.mine.settings

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.AppContext
import helper.KeyboardHelper
import com.blankj.utilcode.util.RegexUtils
import toast.ToastUtils
import app.util.launch
import com.star.cosmo.common.ktx.isAdult
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.star.cosmo.mine.ui.settings.SettingsViewModel

class RealNameSubmitClickHandler(
    private val activity: RealNameAuthenticationActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The cast throws ClassCastException if the activity's binding is any other type.
        val binding = activity.binding as app.binding.ActivityRealNameSettingBinding
        val userNum = binding.accountEditText.text.toString()
        val idCard = binding.idEditText.text.toString().uppercase()
        val inputMethodManager = AppContext.instance()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before any check runs, so it closes even when validation fails.
        inputMethodManager.hideSoftInputFromWindow(binding.idEditText.windowToken, 0)
        // This pattern is the 15-digit form: a nonzero first digit, 7 digits, a month 00–12, a day
        // 00–31 and 3 digits, with no check character.
        val regex = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}\$"
        // The second pattern is the 18-character form: 6 digits, a year starting 1–9, month, day,
        // 3 digits and a final digit or X/x.
        if (RegexUtils.isMatch(regex, idCard) || RegexUtils.isMatch(
                "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}([0-9Xx])\$", idCard
            )
        ) {
            // Only the 18-character form gets the region, checksum and age checks, so a 15-digit
            // match skips straight to the account check.
            if (idCard.length == 18) {
                var valid = false
                if (RegexUtils.isMatch(
                        "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0-2]\\d)|3[0-1])\\d{3}([0-9Xx])\$", idCard
                    )
                ) {
                    val weight = IntArray(17) //加权因子
                    weight[0] = 7
                    weight[1] = 9
                    weight[2] = 10
                    weight[3] = 5
                    weight[4] = 8
                    weight[5] = 4
                    weight[6] = 2
                    weight[7] = 1
                    weight[8] = 6
                    weight[9] = 3
                    weight[10] = 7
                    weight[11] = 9
                    weight[12] = 10
                    weight[13] = 5
                    weight[14] = 8
                    weight[15] = 4
                    weight[16] = 2 //验证位
                    // The weighted sum of the first 17 digits, taken mod 11, indexes this table.
                    // For example, a sum of 200 gives 200 % 11 = 2, so the 18th character must be
                    // 'X'.
                    val validate = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
                    // A new map is built on every click, so the isEmpty branch always fills it. It
                    // maps two-digit region prefixes to name strings.
                    val provinces = HashMap<String, String>()
                    // the province table is filled on first use
                    if (provinces.isEmpty()) {
                        provinces.put("11", "\u5317\u4eac")
                        provinces.put("12", "\u5929\u6d25")
                        provinces.put("13", "\u6cb3\u5317")
                        provinces.put("14", "\u5c71\u897f")
                        provinces.put("15", "\u5185\u8499\u53e4")
                        provinces.put("21", "\u8fbd\u5b81")
                        provinces.put("22", "\u5409\u6797")
                        provinces.put("23", "\u9ed1\u9f99\u6c5f")
                        provinces.put("31", "\u4e0a\u6d77")
                        provinces.put("32", "\u6c5f\u82cf")
                        provinces.put("33", "\u6d59\u6c5f")
                        provinces.put("34", "\u5b89\u5fbd")
                        provinces.put("35", "\u798f\u5efa")
                        provinces.put("36", "\u6c5f\u897f")
                        provinces.put("37", "\u5c71\u4e1c")
                        provinces.put("41", "\u6cb3\u5357")
                        provinces.put("42", "\u6e56\u5317")
                        provinces.put("43", "\u6e56\u5357")
                        provinces.put("44", "\u5e7f\u4e1c")
                        provinces.put("45", "\u5e7f\u897f")
                        provinces.put("46", "\u6d77\u5357")
                        provinces.put("50", "\u91cd\u5e86")
                        provinces.put("51", "\u56db\u5ddd")
                        provinces.put("52", "\u8d35\u5dde")
                        provinces.put("53", "\u4e91\u5357")
                        provinces.put("54", "\u897f\u85cf")
                        provinces.put("61", "\u9655\u897f")
                        provinces.put("62", "\u7518\u8083")
                        provinces.put("63", "\u9752\u6d77")
                        provinces.put("64", "\u5b81\u590f")
                        provinces.put("65", "\u65b0\u7586")
                        provinces.put("71", "\u53f0\u6e7e\u8001")
                        provinces.put("81", "\u9999\u6e2f")
                        provinces.put("82", "\u6fb3\u95e8")
                        provinces.put("83", "\u53f0\u6e7e\u65b0")
                        provinces.put("91", "\u56fd\u5916")
                    }
                    //验证省份
                    if (provinces[idCard.subSequence(0, 2).toString()] != null) {
                        var sum = 0 //声明加权求和变量
                        for (i in 0..16) {
                            // Char minus '0' yields the digit's Int value. The regex guarantees
                            // these 17 positions are digits.
                            sum += (idCard[i] - '0') * weight[i]
                        }
                        // sum % 11 always falls in 0..10, which matches the 11 entries of
                        // validate.
                        valid = idCard[17] == validate[sum % 11]
                    }
                }
                if (!valid) {
                    ToastUtils.show("请确认身份证号是否正确")
                    return
                }
            }
            // Characters 6..13 of the 18-character form are the YYYYMMDD birth date that is passed
            // to isAdult.
            if (idCard.length == 18) {
                val birthdate = idCard.substring(6, 14)
                if (!isAdult(birthdate)) {
                    ToastUtils.show("用户未满18周岁")
                    return
                }
            }
            // An empty account field reaches the else branch, which shows the same ID-number
            // message.
            if (userNum.isEmpty().not()) {
                KeyboardHelper.hide(activity)
                binding.idEditText.clearFocus()
                // The loading dialog is shown before the coroutine starts, so it is visible for
                // the whole submission.
                activity.loadingDialog.show()
                val viewModel: SettingsViewModel = activity.viewModel
                // The submission gets the raw account text and the uppercased ID inside
                // launch(viewModel).
                launch(viewModel) {
                    realNameSubmitCoroutine(viewModel, userNum, idCard)
                }
            } else {
                ToastUtils.show("请确认身份证号是否正确")
            }

        } else {
            ToastUtils.show("请确认身份证号是否正确")
        }
    }

}
