package app.room.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.GiftManager
import app.room.ui.GiftListAdapter
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import top.symimi.mycy.R

/**
 * One page of the room gift panel: the list GiftManager keeps for the page index given in the
 * arguments ("index"), in a grid. A tap selects that item alone on the page and reports it to
 * [onGiftSelected].
 */
class GiftListFragment : Fragment() {

    @JvmField
    var onGiftSelected: ((GiftListBean.GiftListBeanItem) -> Unit)? = null

    /** Kind of gifts this page lists; 4 is the bag, whose items are marked as coming from it when picked. */
    @JvmField
    var giftType = 0

    private val adapter = GiftListAdapter(ArrayList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        giftType = arguments?.getInt("index") ?: 0
        val root = inflater.inflate(R.layout.room_fragment_gift_page, container, false)
        val list = root.findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = GridLayoutManager(requireContext(), 4)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            adapter.data.forEach { it.isSelect = false }
            item.isSelect = true
            item.isFromBag = giftType == 4
            adapter.notifyDataSetChanged()
            onGiftSelected?.invoke(item)
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // The page shows GiftManager's current list, so bag changes appear when the page comes back.
        val index = arguments?.getInt("index") ?: 0
        adapter.setList(GiftManager.getInstance().bags.getOrNull(index) ?: mutableListOf())
    }
}
