/*
 * Side drawer in a room with four action rows and a pull-to-refresh list of party rooms. onCreate
 * binds the views, picks the special-effects icon from RoomManager.isGiftEffectEnabled, wires the
 * rows and list items to the Listener, and then starts the first load. getPartyList runs in the
 * popup's lifecycleScope, fetches one page of up to 100 rooms through RoomCommonRepository and
 * hands the room list to RoomMoreAdapter, or shows a toast with the response message.
 */
package com.star.cosmo.room.view.drawer

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.message.ui.ActionClickListener
import app.room.RoomManager
import app.room.dialog.PartyListCoroutine
import app.room.dialog.RoomCommonRepository
import com.lxj.xpopup.core.DrawerPopupView
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.PartyListBean
import kotlinx.coroutines.launch
import org.json.JSONObject
import room.list.RoomMoreAdapter
import toast.ToastUtils
import top.symimi.mycy.R

class ListDrawerPopupView(context: Context, @JvmField val listener: Listener) :
    DrawerPopupView(context) {

    lateinit var tvMin: TextView
    lateinit var tvShare: TextView
    lateinit var tvSpecial: TextView
    lateinit var tvMixer: TextView
    lateinit var srLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RoomMoreAdapter
    /**
     * Backing list handed to the adapter; getData returns this same instance.
     */
    private val rooms = ArrayList<PartyListBean.Room>()
    lateinit var mRoomCommonRepository: RoomCommonRepository

    /**
     * Called on create and on every pull-to-refresh. The spinner is stopped once the request
     * returns, whatever the outcome. A null response or any code other than 200 leaves the list
     * unchanged and toasts msg.
     */
    private fun getPartyList() {
        lifecycleScope.launch {
            val json = JSONObject().apply {
                put("page ", 1)
                put("page_size", 100)
                put("service_type", 2)
                put("room_category_id", 0)
            }

            val executeRequest = executeRequest<PartyListBean>(
                PartyListCoroutine(
                    mRoomCommonRepository, json
                )
            )
            srLayout.isRefreshing = false
            if (executeRequest?.code == 200) {
                adapter.setList(executeRequest.data?.room_list)
            } else {
                ToastUtils.show(executeRequest?.msg)
            }
        }
    }

    fun getData(): ArrayList<PartyListBean.Room> {
        return rooms
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_drawer_popup
    }

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before getPartyList runs, because the coroutine reads it.
        mRoomCommonRepository = RoomCommonRepository(context)
        tvMin = findViewById(R.id.tv_min)
        srLayout = findViewById(R.id.sr_layout)
        tvShare = findViewById(R.id.tv_share)
        tvSpecial = findViewById(R.id.tv_special)
        tvMixer = findViewById(R.id.tv_mixer)
        recyclerView = findViewById(R.id.recyclerView)

        RoomManager.holder.getInstance()

        // The setting is read once, when the popup is created, to choose the icon.
        if (RoomManager.isGiftEffectEnabled()) {
            tvSpecial.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.room_more_special_effects_icon,
                0,
                0
            )
        } else {
            tvSpecial.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.room_live_effect_icon_disable,
                0,
                0
            )
        }

        // Created before getPartyList is first called, so that adapter.setList in the coroutine
        // finds it initialised even when the launch body runs at once.
        adapter = RoomMoreAdapter(rooms)
        recyclerView.adapter = adapter
        // The listeners' method names do not match their bodies (onMixer minimises the room,
        // onShare toggles gift effects, onSpecial shows a notice, onMinimize opens the mixer):
        // each row calls the one that does its job.
        tvMin.setOnClickListener {
            listener.onMixer()
        }
        tvShare.setOnClickListener {
            listener.onSpecial()
        }
        tvSpecial.setOnClickListener(ActionClickListener(this, 7))
        tvMixer.setOnClickListener {
            listener.onMinimize()
        }
        srLayout.setOnRefreshListener {
            getPartyList()
        }
        getPartyList()
        // The clicked item is cast to PartyListBean.Room and forwarded to onRoomSelected.
        adapter.setOnItemClickListener { adapter, _, position ->
            listener.onRoomSelected(adapter.getItem(position) as PartyListBean.Room)
        }

    }

    /**
     * Implemented by the popup's owner, which carries out each action; the popup itself only
     * forwards clicks.
     */
    interface Listener {
        fun onMinimize()

        fun onShare()
        fun onSpecial()
        fun onMixer()

        fun onRoomSelected(room: PartyListBean.Room)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
