/*
 * Fills system notice rows from XMessage items and branches on whether the message is initialised
 * and on its businessType. Type 90001 is shown as a relation notice built from a
 * ForceRemoveRelation. Its status becomes a text label, or, for a pending type 2 request, a pair
 * of buttons whose listeners get this adapter and the record. Other initialised types are bound
 * from an AttachSystemMessageBody. Uninitialised messages show the raw attach text only for type
 * 22. Every bind first hides the relation views, because holders are reused.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.AttachSystemMessageBody
import com.star.cosmo.common.db.ForceRemoveRelation
import com.star.cosmo.common.db.XMessage
import message.relation.SystemMessageItemListener
import top.symimi.mycy.R
import app.util.DateUtils
import views.ViewUtils.setVisible

/**
 * 系统消息列表适配器
 */
class SystemMessageAdapter(clickCallback: SystemMessageItemListener) :
    BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_recyclerview_item_system_message) {


    /**
     * Holds the listener passed to the constructor as a function of a Pair of an Int and a
     * relation record; it is public, so code holding the adapter can reach it.
     */
    val clickCallback: (imType: Pair<Int, ForceRemoveRelation>) -> Unit

    init {
        this.clickCallback = clickCallback
    }

    override fun convert(holder: BaseViewHolder, item: XMessage) {

        val title = holder.getView<TextView>(R.id.title)
        val content = holder.getView<TextView>(R.id.content)
        val timeline = holder.getView<TextView>(R.id.timeline)
        holder.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.common_ic_launcher)

        //两类按钮
        val bottom = holder.getView<View>(R.id.bottom)
        val bottomRelation = holder.getView<View>(R.id.bottom_relation)
        val bottomLine = holder.getView<View>(R.id.bottomLine)

        val statusTv = holder.getView<TextView>(R.id.tv_relation_status)
        val tvNegative = holder.getView<TextView>(R.id.tv_negative)
        val tvAgree = holder.getView<TextView>(R.id.tv_agree)

        // These four views are hidden on every bind so that a recycled row never keeps buttons or
        // a status from another message; each branch re-shows only what it needs.
        setVisible(bottomRelation, false)
        setVisible(statusTv, false)
        setVisible(tvNegative, false)
        setVisible(tvAgree, false)


        if (item.isInit()) {

            // Business type 90001 marks a relation notice; its title is fixed to the text for
            // "relation notice" rather than read from the message.
            if (item.businessType == 90001) {
                setVisible(bottomRelation, true)
                setVisible(bottomLine, true)

                title.visibility = View.VISIBLE
                title.text = "关系通知"

                content.visibility = View.VISIBLE
                timeline.text = DateUtils.formatTime(item.createTime * 1000L)

                // This is an unchecked cast, so an attach of any other class throws
                // ClassCastException during binding.
                val forceRemoveRelation = item.attachObject as ForceRemoveRelation
                // Only type 2 relations can be answered from the list; every other type just
                // reports a status.
                if (forceRemoveRelation.type == 2) {
                    when (forceRemoveRelation.status) {
                        1 -> {
                            setVisible(statusTv, true)
                            statusTv.text = "已同意"
                        }

                        2 -> {
                            setVisible(statusTv, true)
                            statusTv.text = "已拒绝"
                        }

                        3 -> {
                            setVisible(statusTv, true)
                            statusTv.text = "已强制解除"
                        }

                        else -> {
                            //未同意
                            forceRemoveRelation.pos = holder.absoluteAdapterPosition

                            // The row's adapter position was stored on the record just above,
                            // before the listeners are built from it, so a click handler sees
                            // which row it came from.
                            setVisible(tvNegative, true)
                            setVisible(tvAgree, true)
                            // Refuse and agree each get their own listener class; both share this
                            // adapter and the same record instance.
                            tvNegative.setOnClickListener(ForceRemoveTypeTwoListener(this,forceRemoveRelation))
                            tvAgree.setOnClickListener(ForceRemoveTypeOneListener(this, forceRemoveRelation))
                        }
                    }
                } else {
                    setVisible(statusTv, true)
                    // Status 1 maps to agreed, 2 to refused, 3 to forcibly dissolved; any other
                    // value, such as 0, reads as waiting for the other side to agree.
                    val statusText: String = when (forceRemoveRelation.status) {
                        1 -> {
                            "已同意"
                        }

                        2 -> {
                            "已拒绝"
                        }

                        3 -> {
                            "已强制解除"
                        }

                        else -> {
                            "待对方同意"
                        }
                    }
                    statusTv.text = statusText
                }
                content.text = forceRemoveRelation.sender_msg
                // The generic bottom area is hidden for relation notices; only the
                // relation-specific bottom is shown.
                bottom.visibility = View.GONE

            } else {

                // Every initialised type other than 90001 is cast here, so an attach of a
                // different class throws.
                val attachBody = item.attachObject as AttachSystemMessageBody

                timeline.text = DateUtils.formatTime(item.createTime * 1000L)
                // Title and content are hidden when null or empty, so a notice with only a title
                // collapses the content line.
                if (attachBody.title.isNullOrEmpty()) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.text = attachBody.title
                }
                if (attachBody.content.isNullOrEmpty()) {
                    content.visibility = View.GONE
                } else {
                    content.visibility = View.VISIBLE
                    content.text = attachBody.content
                }
                // The bottom area is hidden for non-live messages and shown for live ones.
                if (!attachBody.isLive) {
                    bottom.visibility = View.GONE
                    bottomLine.visibility = View.GONE
                } else {
                    bottom.visibility = View.VISIBLE
                    bottomLine.visibility = View.VISIBLE
                }

            }
        } else {
            // Uninitialised messages are logged on each bind.
            LogUtils.i("no init")

            // For uninitialised messages only business type 22 is bound, showing the raw attach
            // string; other types have their title, content and time cleared.
            if (item.businessType == 22) {
                timeline.text = DateUtils.formatTime(item.createTime * 1000L)
                title.visibility = View.GONE
                bottom.visibility = View.GONE
                bottomLine.visibility = View.GONE
                content.visibility = View.VISIBLE
                content.text = item.attach
            } else {
                title.visibility = View.GONE
                content.visibility = View.GONE
                // The time is cleared explicitly so that a recycled row does not show another
                // message's time.
                timeline.text = ""
            }

        }
    }

}
