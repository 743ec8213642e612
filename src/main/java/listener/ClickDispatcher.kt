/*
 * Routes three kinds of click to screens, casting the one target to the type each callback
 * expects. Banner clicks need a HomeFragment, item clicks a ListDrawerPopupView and item child
 * clicks a GuildSearchActivity. A dispatcher therefore works only for callbacks that match its
 * target, and any other callback throws a ClassCastException. Navigation goes through ARouter
 * route paths, and the guild screens also receive the guild item serialized to JSON.
 */
package listener

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.mine.ui.settings.GuildSearchActivity
import com.star.cosmo.room.bean.PartyListBean
import com.star.cosmo.room.view.drawer.ListDrawerPopupView
import com.youth.banner.listener.OnBannerListener
import app.home.HomeFragment

class ClickDispatcher(private val target: Any) :
    OnBannerListener<Any?>,
    com.chad.library.adapter.base.listener.OnItemChildClickListener,
    com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun OnBannerClick(data: Any?, position: Int) {
        val self = target as HomeFragment
        val item = data as BannerBean
        val type =item.navi.type_id
        // Only type_id 1 does anything: it opens the web screen with the banner's URL, and every
        // other type is ignored.
        when (type) {
            1 -> {
                val url = item.navi.url
                //跳转到WEB
                ARouter.getInstance()
                .build("/module_web/WebActivity")
                    .withString("url", url)
                    .navigation()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = target as ListDrawerPopupView
        val selected = adapter.getItem(position) as PartyListBean.Room
    
        // The listener hears about the room before the popup is dismissed; with no listener set,
        // the popup just closes.
        self.listener?.onRoomSelected(selected)
        self.dismiss()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = target as GuildSearchActivity
        val type = GuildSearchActivity.selectedIndex
        val item = self.guildList
            // selectedIndex is read from the class, not the instance. 1 opens the own-guild
            // screen, 9 the member-role screen and any other value the join screen; for example 9
            // gives isSelf false and isAdmin true.
            val isSelf = type == 1
            val isAdmin = isSelf || type == 9
            if (isSelf) {
                ARouter
                .getInstance()
                .build("/module_mine/MyGuildActivity")
                    .withString("extraCommon", item[position].toJson())
                    .navigation(self)
    
            } else {
                if (isAdmin) {
                    ARouter
                    .getInstance()
                    .build("/module_mine/MemberRoleMyGuildActivity")
                        .withString("extraCommon", item[position].toJson())
                        .navigation(self)
                } else {
                    ARouter
                    .getInstance()
                    .build("/module_mine/JoinGuildActivity")
                        .withString("extraCommon", item[position].toJson())
                        .navigation(self)
                }
    
            }
    
    }
}
