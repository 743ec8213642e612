package com.star.cosmo.room.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.room.ui.BoxObtainAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.star.cosmo.room.bean.RaffleBean
import top.symimi.mycy.R

/**
 * Result of opening a lucky box from the gift dialog: [type] 1 is a win, 0 a plain draw; [index] is
 * the box's winning_result (the tier drawn), [result] the gifts that came out of [giftName].
 */
class RoomLotteryPopup(
    context: Context,
    val type: Int,
    val result: MutableList<RaffleBean.Gift>?,
    val index: Int,
    val giftName: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.room_popup_lottery

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = if (type == 1) "恭喜中奖" else "白捡"
        findViewById<TextView>(R.id.tv_gift_name).text = "$giftName 第${index}档"
        findViewById<RecyclerView>(R.id.rv_list).adapter = BoxObtainAdapter(ArrayList(result ?: emptyList()))
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
