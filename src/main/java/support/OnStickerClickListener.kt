package support

import com.star.cosmo.common.bean.Stickers

/** Told which sticker of a StickerView was tapped. */
fun interface OnStickerClickListener {
    fun onItemClick(item: Stickers.Sticker?)
}
