/*
 * Opens a one-to-one chat for the tapped conversation, passing its id as chatId with the C2C chat
 * type, then dismisses the ConversationListDialog that hosts the list.
 */
package app.room.dialog

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

class ConversationItemClickListener (private val context: ConversationListDialog): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast fails unless the item at position is a ConversationInfo.
        val conversationInfo = adapter.getItem(position) as ConversationInfo
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", V2TIMConversation.V2TIM_C2C).withString("chatId", conversationInfo.id).navigation()
        context.dismiss()
    }
}
