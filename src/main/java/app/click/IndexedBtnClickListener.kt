package app.click

import android.os.Bundle
import android.view.View
import app.room.dialog.MakeWishDialog
import app.room.dialog.MakeWishSelectDialog
import com.blankj.utilcode.util.GsonUtils
import toast.ToastUtils

/**
 * Button of the first wish card of MakeWishDialog (kind 2, as the dialog passes it): opens the
 * gift-select dialog for wish gift 1, unless all wishes are done or one is already being wished.
 */
class IndexedBtnClickListener(private val dialog: MakeWishDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (dialog.busy) {
            ToastUtils.show("全部许愿成功,领取你的奖励吧")
            return
        }
        if (dialog.enabled) {
            ToastUtils.show("当前已有许愿中的礼物")
            return
        }
        val bingo = dialog.wish?.bingo_map?.get("1") ?: return
        val selectDialog = MakeWishSelectDialog(MakeWishDialog.NotEnoughCoinWishHandler(dialog))
        val arguments = Bundle()
        arguments.putString("wish_bean", GsonUtils.toJson(bingo))
        arguments.putInt("root_act", dialog.act)
        arguments.putInt("act", dialog.act)
        arguments.putInt("wish_gift", 1)
        arguments.putInt("room_id", dialog.roomId)
        arguments.putInt("price", dialog.activityIndex?.point_income?.param?.price ?: 0)
        selectDialog.arguments = arguments
        selectDialog.show(dialog.parentFragmentManager, selectDialog.tag)
    }
}
