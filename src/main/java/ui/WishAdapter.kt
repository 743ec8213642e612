package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.star.cosmo.room.bean.Wish
import com.youth.banner.adapter.BannerAdapter
import top.symimi.mycy.R

/**
 * The live room's wish carousel (WishView): one page per wished gift, with its picture, name and
 * how many of the wished number have been given.
 */
class WishAdapter(list: List<Wish>) : BannerAdapter<Wish, WishAdapter.WishHolder>(list) {

    class WishHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_wish_gift)
        val name: TextView = view.findViewById(R.id.tv_wish_name)
        val progress: TextView = view.findViewById(R.id.tv_wish_progress)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): WishHolder =
        WishHolder(LayoutInflater.from(parent.context).inflate(R.layout.room_item_live_wish, parent, false))

    override fun onBindView(holder: WishHolder, data: Wish, position: Int, size: Int) {
        Glide.with(holder.image).load(data.gift_img).into(holder.image)
        holder.name.text = data.gift_name
        holder.progress.text = "${data.real_num}/${data.wish_num}"
    }
}
