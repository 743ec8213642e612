package edittext

import com.kenny.separatededittext.SeparatedEditText

/** The paste entry's action: puts the clipboard text [text] into [editText]. */
class PasteTextAction(
    private val editText: SeparatedEditText,
    private val text: CharSequence?,
) : () -> Unit {
    override fun invoke() {
        editText.setText(text)
    }
}
