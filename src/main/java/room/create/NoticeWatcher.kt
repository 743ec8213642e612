package room.create

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the title field of the create-room screen and hands the text to the view model.
 */
class NoticeWatcher(private val fragment: CreateRoomFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.roomType = s?.toString() ?: ""
    }
}
