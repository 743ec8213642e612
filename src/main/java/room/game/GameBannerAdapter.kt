/*
 * Banner adapter that builds each page in code as a full-size, center-cropped ImageView. On bind,
 * Glide loads the banner's img_url, after urlToCdn, into that view.
 */
package room.game

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.RoomBanner
import com.youth.banner.adapter.BannerAdapter

/** The room's game banner (GameView): one page per game banner, showing its picture. */
class GameBannerAdapter(list: List<RoomBanner.Banner>) :
    BannerAdapter<RoomBanner.Banner, GameBannerAdapter.BannerHolder>(list) {

    class BannerHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val image = ImageView(parent.context)
        /**
         * MATCH_PARENT on both sides fills the page, and CENTER_CROP scales the image to cover it
         * and trims the overflow.
         */
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerHolder(image)
    }

    override fun onBindView(holder: BannerHolder, data: RoomBanner.Banner, position: Int, size: Int) {
        // Glide.with(view) ties the request to that view, and into replaces any earlier load on a
        // recycled holder.
        Glide.with(holder.image).load(data.img_url.urlToCdn()).into(holder.image)
    }
}
