package app.room.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.StringKt.isAllDigits
import com.star.cosmo.common.view.svga.AvatarPanel
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import top.symimi.mycy.R
import views.ViewUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ConversationAdapter(list: ArrayList<ConversationInfo>?) :
    BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.room_item_msg, list) {
    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        holder.getView<TextView>(R.id.tv_name).text = item.title

        val avatar = holder.getView<AvatarPanel>(R.id.iv_img)
        avatar.loadAvatar(item.iconPath)
        val param = HashMap<String, Any>()

        // The unread badge is hidden first because holders are reused; it stays hidden when there
        // is no last message.
        ViewUtils.setVisible(holder.getView<View>(R.id.tv_count_msg), false)

        // Ids that are not all digits bind user 0.
        avatar.bindUserId(if (isAllDigits(item.id)) item.id.toInt() else 0, true)

        val msg = item.lastMessage
        msg?.apply {
            param["v2TIMMessage"] = this

            // Assumes the chat service is registered and returns a String; a null result fails
            // this cast.
            val result = TUICore.callService(
                "TUIChatService",
                "getDisplayString", param
            ) as String


            holder.getView<TextView>(R.id.tv_msg_content).text = result
            // lastMessageTime is in seconds, so it is scaled to milliseconds for Date.
            val tv = Date(item.lastMessageTime * 1000)
            // 设置时间文本
            var locale: Locale? = Locale.getDefault()
            val appContext: Context? = TUIConfig.getAppContext()
            if (appContext != null) {
                locale = TUIThemeManager.getInstance().getLocale(appContext)
            }
            val startOfDay = Calendar.getInstance()
            startOfDay[Calendar.HOUR_OF_DAY] = 0
            startOfDay[Calendar.MINUTE] = 0
            startOfDay[Calendar.SECOND] = 0
            startOfDay[Calendar.MILLISECOND] = 0
            val startOfWeek = Calendar.getInstance()
            // The week is taken to start on Sunday within the current week, whatever the locale's
            // first day is.
            startOfWeek[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            startOfWeek[Calendar.HOUR_OF_DAY] = 0
            startOfWeek[Calendar.MINUTE] = 0
            startOfWeek[Calendar.SECOND] = 0
            startOfWeek[Calendar.MILLISECOND] = 0
            val startOfYear = Calendar.getInstance()
            startOfYear[Calendar.DAY_OF_YEAR] = 1
            startOfYear[Calendar.HOUR_OF_DAY] = 0
            startOfYear[Calendar.MINUTE] = 0
            startOfYear[Calendar.SECOND] = 0
            startOfYear[Calendar.MILLISECOND] = 0
            val time = startOfDay.timeInMillis
            val weekTime = startOfWeek.timeInMillis
            val yearTime = startOfYear.timeInMillis
            val time1 = tv.time

            var strTime = ""
            // Thresholds are checked from oldest to newest. Before this year gives mm/dd/yy,
            // earlier this week-year gives month/day, earlier this week gives the weekday name,
            // and today gives the time.
            if (time1 < yearTime) {
                strTime = String.format(locale, "%tD", tv) // 07/26/16 -> mm/dd/yy
            } else if (time1 < weekTime) {
                strTime = String.format(locale, "%1\$tm/%1\$td", tv) // 07/26
            } else if (time1 < time) {
                strTime = String.format(locale, "%tA", tv) // Tuesday
            } else {
                strTime = String.format(locale, "%tR", tv) // 12:00
            }
            holder.getView<TextView>(R.id.tv_time).text = strTime
            val tvUnRead = holder.getView<TextView>(R.id.tv_count_msg)
            // Counts above 99 are capped as "99+", and zero or negative counts hide the badge.
            if (item.unRead > 99) {
                tvUnRead.visibility = View.VISIBLE
                tvUnRead.text = "99+"
            } else if (item.unRead > 0) {
                tvUnRead.visibility = View.VISIBLE
                tvUnRead.text = item.unRead.toString() + ""
            } else {
                tvUnRead.visibility = View.GONE
            }
        }

    }
}
