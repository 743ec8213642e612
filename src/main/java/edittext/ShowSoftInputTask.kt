/*
 * Toggles the soft keyboard through the input method service of the edit text's context, wrapped
 * as a Runnable.
 */
package edittext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.kenny.separatededittext.SeparatedEditText

class ShowSoftInputTask(private val editText: SeparatedEditText) : Runnable {
    override fun run() {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
