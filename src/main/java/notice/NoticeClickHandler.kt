package notice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil

class NoticeClickHandler(private val target: Any) :
    com.chad.library.adapter.base.listener.OnItemChildClickListener, cl.d_2<Any?, Any?> {

    /**
     * Forwards to DataStoreUtil.a; the casts require target and o to have those types.
     */
    override fun apply(o: Any?): Any? {
        return DataStoreUtil.a(target as b1.d_2.a_2<*>, o as b1.d_2?)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = target as NoticeMessageActivity
    
        val data = adapter.data[position] as NoticeBean
        // 路由跳转
        data.noticeItem?.navi?.apply {
            byNavi(self)
        }
    
    }
}
