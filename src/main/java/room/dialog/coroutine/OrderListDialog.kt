/*
 * A bottom sheet listing a room's orders. onViewCreated wires the adapter, load-more and item
 * clicks, then calls reload. reload resets page, empties the list and launches
 * OrderListLoadDataCoroutine with this dialog and the room id. Clicking an order runs
 * SetOrderListCoroutine, which reloads through its trailing lambda.
 */
package room.dialog.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.NewOrderBinding
import app.mine.settings.ActionDispatchListener
import app.mine.settings.MultiClickListenerTwo
import app.room.dialog.RoomCommonRepository
import app.room.ui.OrderListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import top.symimi.mycy.R

/**
 * 房间的订单列表：分页加载（每页 4 条），点派单中的订单将其完结，派单按钮打开 [NewOrderDialog]。
 */
class OrderListDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    lateinit var binding: NewOrderBinding
    lateinit var mRoomCommonRepository: RoomCommonRepository
    /**
     * Created once and reused; reload swaps its contents instead of building a new adapter.
     */
    val adapter = OrderListAdapter(ArrayList())
    /**
     * Page counter that reload sets back to 1 before each fresh load.
     */
    var page = 1

    /** After a new order: the list starts again from its first page. */
    class Callback(private val dialog: OrderListDialog) : () -> Unit {
        /**
         * Delegates to reload, so page returns to 1 and the rows are cleared before the first page
         * loads again.
         */
        override fun invoke() = dialog.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mRoomCommonRepository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_order_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(ActionDispatchListener(this, 1))
        adapter.setOnItemClickListener { _, _, position ->
            val order = adapter.getItem(position)
            // Only orders with status 1 react to a click, and any other status is ignored.
            if (order.status == 1) {
                lifecycleScope.launch { SetOrderListCoroutine(this@OrderListDialog, order.order_id) { reload() }.invoke() }
            }
        }
        binding.tvNewOrder.setOnClickListener(MultiClickListenerTwo(this, 2))
        // The first load runs here, once the adapter is attached to the list.
        reload()
    }

    fun reload() {
        page = 1
        // Emptied before the launch so rows from old pages never mix with the new first page.
        adapter.setList(ArrayList())
        lifecycleScope.launch(block = OrderListLoadDataCoroutine(this@OrderListDialog, roomInfo.room_id))
    }
}
