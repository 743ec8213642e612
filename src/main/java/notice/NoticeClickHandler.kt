/*
 * On a child click in the notice list, takes the NoticeBean at that position. If its attachment is
 * a system message body with navi data, that data is passed to byNavi with the activity.
 */
package notice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.CommonKt.byNavi
import com.star.cosmo.message.ui.notice.NoticeMessageActivity

class NoticeClickHandler(private val target: Any) :
    com.chad.library.adapter.base.listener.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = target as NoticeMessageActivity
    
        val data = adapter.data[position] as NoticeBean
        // 路由跳转
        (data.noticeItem?.attachObject as? com.star.cosmo.common.db.AttachSystemMessageBody)?.navi?.apply {
            byNavi(this, self)
        }
    
    }
}
