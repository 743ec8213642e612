/*
 * Fills a list row for each interaction message from the object attached to it. An AttachBody
 * supplies the sender's avatar, nickname and message. An AttachAttentionBody supplies its own
 * avatar, nickname and message. A timestamp is written only after one of these two cases has
 * bound. Taps on the avatar and the item panel go to the adapter's child-click listener.
 */
package app.chat.ui

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.loadAvatar
import top.symimi.mycy.R
import app.util.DateUtils

class InteractionMessageAdapter(list: ArrayList<XMessage>) :
    BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_interaction_recyclerview_item, list) {

    init {
        // Registering these ids routes taps on them through the base adapter's child-click
        // callback instead of the plain item click.
        addChildClickViewIds(R.id.avatar)
        addChildClickViewIds(R.id.itemPanel)
    }

    override fun convert(holder: BaseViewHolder, item: XMessage) {
        val attach = item.attachObject
        // A missing attach, a missing sender, an empty nickname or an unknown attach type all
        // return before any view is written, so a reused holder keeps what it last showed.
        if (attach == null) {
            return
        }
        if (attach is AttachBody) {
            val fromUserBody = attach.fromUserId ?: return
            if (fromUserBody.userNickname.isNullOrEmpty()) return

            holder.getView<ImageView>(R.id.avatar).loadAvatar(fromUserBody.avatar)
            holder.getView<TextView>(R.id.username).text = fromUserBody.userNickname
            holder.getView<TextView>(R.id.content).text = attach.message
        } else if (attach is AttachAttentionBody) {
            holder.getView<ImageView>(R.id.avatar).loadAvatar(attach.attentionAvatar)
            holder.getView<TextView>(R.id.username).text = attach.nickname
            holder.getView<TextView>(R.id.content).text = attach.message
        } else {
            return
        }

        // createTime is read as seconds and scaled to milliseconds, for example 60 becomes 60000;
        // the Long literal makes the product a Long.
        holder.getView<TextView>(R.id.timeLine).text =
            DateUtils.formatTime(item.createTime * 1000L)
    }

}
