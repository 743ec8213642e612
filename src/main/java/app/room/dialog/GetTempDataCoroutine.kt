/*
 * Applies a wish-state response to MakeWishDialog: on code 200 it stores the data and sets the
 * wish items, enabled and busy from bingo_card; otherwise it resets the first three items.
 */
package app.room.dialog

import com.star.cosmo.room.bean.WishsBean
import com.star.cosmo.room.view.WishItemView

internal fun MakeWishDialog.getTempData(tmp: com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.room.bean.TempData>?) {
    val response = run {
        tmp
    }

    if (response?.code == 200) {
        // A 200 with null data returns here, changing nothing.
        tempData = response.data ?: return
        tempData!!.convert()
        val views = listOf(
            binding.wishItem1,binding.wishItem2,binding.wishItem3
        )
        // True when any card value is 1; it sets enabled, not the busy field.
        val busy = (tempData?.bingo_card?.values?.any { it == 1 } ?: false)
        // True when every value is 3, on an empty card, or with no card at all.
        this.busy = tempData?.bingo_card?.values?.all { it == 3 } ?: true
        if (this.busy) {
            binding.wishItem4.setWishState(WishItemView.WishState.CLAIMED_ENABLE)
        }
        else {
            binding.wishItem4.setWishState(WishItemView.WishState.CLAIMED_DISABLE)
        }
        this.enabled = busy
        views.forEach { v ->
            val bingo = v.tag as WishsBean.Bingo
            // A gift_id absent from the card reads as 0, so that item shows DEFAULT.
            val wishState = tempData?.bingo_card?.get(bingo.gift_id.toString()) ?: 0
            v.setWishState(
                when (wishState) {
                    0 -> WishItemView.WishState.DEFAULT
                    1 -> WishItemView.WishState.WISHING
                    2 -> WishItemView.WishState.FAILURE
                    3 -> WishItemView.WishState.SUCCESS
                    // unknown states leave the item unchanged
                    else -> return@forEach
                }
            )
        }

    }
    else {

        // Only 46001 clears enabled; other failures keep its value.
        if (response?.code == 46001) {
            this.enabled = false
        }

        binding.wishItem1.setWishState(WishItemView.WishState.DEFAULT)
        binding.wishItem2.setWishState(WishItemView.WishState.DEFAULT)
        binding.wishItem3.setWishState(WishItemView.WishState.DEFAULT)
    }
}
