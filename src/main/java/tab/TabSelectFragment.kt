package tab

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment

/** One page of the loudspeaker pager: the text typed on it is handed to onTabClick as it changes. */
class TabSelectFragment : Fragment() {
    /** Set by newInstance, and by TabPagerAdapter on a page the system re-created. */
    var onTabClick: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val editText = EditText(requireContext())
        editText.hint = "说点什么吧"
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onTabClick?.invoke(s?.toString() ?: "")
            }
        })
        return editText
    }

    companion object {
        fun newInstance(onTabClick: (String) -> Unit): TabSelectFragment =
            TabSelectFragment().also { it.onTabClick = onTabClick }
    }
}
