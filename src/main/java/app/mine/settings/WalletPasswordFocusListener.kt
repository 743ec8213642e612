/*
 * Shows the soft keyboard for binding.etPw1 whenever the watched view gains focus.
 */
package app.mine.settings

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.SetWalletPasswordBinding
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity

class WalletPasswordFocusListener(
    private val activity: SetWalletPasswordActivity,
    private val binding: SetWalletPasswordBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val inputMethodManage =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The target is always etPw1, whatever view v received focus; losing focus does
            // nothing, and SHOW_IMPLICIT marks the request as not explicitly made by the user.
            inputMethodManage.showSoftInput(binding.etPw1, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
