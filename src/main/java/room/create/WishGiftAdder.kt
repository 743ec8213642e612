/*
 * Adds a chosen gift to the fragment's wish list, and shows a toast instead when a gift with the
 * same gift_id is already there.
 */
package room.create

import toast.ToastUtils
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean.GiftListBeanItem

class WishGiftAdder(val fragment: CreateRoomFragment) : (GiftListBeanItem) -> Unit {

    override fun invoke(gift: GiftListBeanItem) {
        val adapter = fragment.giftAdapter
        // A gift can be wished for only once
        val find = adapter.data.find { it.gift?.gift_id == gift.gift?.gift_id }
        if (find != null) {
            ToastUtils.show("已经许下了这个愿望")
            return
        }
        fragment.giftAdapter.addData(gift)
    }

}
