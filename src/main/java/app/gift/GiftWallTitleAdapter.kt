/*
 * Supplies the tab title views and the indicator for a navigator on the gift wall screen, with one
 * tab per entry in the activity's titles list. Each tab wraps an inflated layout and sends clicks
 * to PageTabClickListener with its own index.
 */
package app.gift

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import com.star.cosmo.main.gift.GiftWallActivity

import app.business.ui.PageTabClickListener

import indicator.TabIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import top.symimi.mycy.R

class GiftWallTitleAdapter(val activity: GiftWallActivity) : CommonNavigatorAdapter() {

    /**
     * The titles value must already be set when the navigator asks for the count, or the !!
     * throws.
     */
    override fun getCount(): Int = activity.titles.value!!.size

    override fun getIndicator(context: Context): IPagerIndicator? {

        return TabIndicator(context)
    }

    @SuppressLint("MissingInflatedId")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val simplePagerTitleView = CommonPagerTitleView(context)

        // The layout is inflated without a parent and then handed to the title view as its
        // content.
        val v = LayoutInflater.from(context).inflate(R.layout.main_simple_pager_title_layout, null)

        // Only the first tab swaps in its own title image
        v.findViewById<ImageView>(R.id.title_img).apply {
            if (index == 0) {
                setImageResource(R.mipmap.main_gift_wall_indicator_2)
            }
        }
        simplePagerTitleView.contentView = v
        simplePagerTitleView.onPagerTitleChangeListener = ImmersionBarHelper()
        simplePagerTitleView.setOnClickListener(PageTabClickListener(activity, index, 1))

        return simplePagerTitleView
    }


}
