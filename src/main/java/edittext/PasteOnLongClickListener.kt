/*
 * Handles a long press by reading the first clipboard item's text and showing a paste dialog
 * anchored to the pressed view. The dialog's paste action is bound to that text and to the edit
 * text.
 */
package edittext

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.kenny.separatededittext.SeparatedEditText
import com.kenny.separatededittext.PasteDialog
import edittext.PasteTextAction

class PasteOnLongClickListener(private val editText: SeparatedEditText) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        try {
            val clipboard = editText.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            // Nothing is shown when there is no clip or the clip has no items.
            if (clip != null && clip.itemCount > 0) {
                val item = clip.getItemAt(0)
                val clipboardStr = item.text
                val menu = PasteDialog(editText.context, v)
                menu.onPasteClick = PasteTextAction(editText, clipboardStr)
                menu.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Returns true even after a caught exception, so the long press always counts as consumed.
        return true
    }
}
