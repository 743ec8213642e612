package room.create

import android.text.Editable
import android.text.TextWatcher
import app.databinding.RoomFragmentLiveCreateBinding
import top.symimi.mycy.R

/**
 * Watches the notice field of the create-room screen: keeps its counter up to date and hands the
 * text to the view model.
 */
class TitleWatcher(
    private val fragment: CreateRoomFragment,
    private val binding: RoomFragmentLiveCreateBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        binding.tvNotice2.text = fragment.getString(R.string.room_notice, text.length.toString())
        // roomCover is the view model's notice field: the submit sends it as notice
        fragment.viewModel.roomCover = text
    }
}
