package app.room.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.SortMicBean
import top.symimi.mycy.R

/**
 * The mic queue: each applicant with their place, agree and reject buttons that go to [listener].
 */
class SortMicAdapter(data: MutableList<SortMicBean.Mic>, @JvmField var listener: MicAuditListener?) :
    BaseQuickAdapter<SortMicBean.Mic, BaseViewHolder>(R.layout.room_item_sort_mic, data) {

    /** Told when the owner agrees to (true) or rejects (false) an applicant. */
    fun interface MicAuditListener {
        fun onAudit(agree: Boolean, bean: SortMicBean.Mic)
    }

    override fun convert(holder: BaseViewHolder, item: SortMicBean.Mic) {
        holder.setText(R.id.tv_pos, item.pos.toString())
        holder.setText(R.id.tv_nickname, item.nickname)
        Glide.with(holder.itemView).load(item.avater).circleCrop().into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.getView<android.view.View>(R.id.tv_agree).setOnClickListener { listener?.onAudit(true, item) }
        holder.getView<android.view.View>(R.id.tv_reject).setOnClickListener(MicClickListener(this, item))
    }
}
