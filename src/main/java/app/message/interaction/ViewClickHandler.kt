/*
 * Routes three kinds of click, each assuming a different target type: list child clicks on an
 * InteractionFragment, list item clicks on a MusicRoomActivity, and banner clicks on a WishView.
 * Each method casts target to its own type, so a handler registered for the wrong owner throws a
 * ClassCastException.
 */
package app.message.interaction

import android.view.View
import app.room.MusicPlayerManager
import app.room.music.PlayMusicListener
import router.RouterBuilder
import views.ViewUtils
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.message.ui.interaction.InteractionFragment
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.ui.music.MusicRoomActivity
import com.star.cosmo.room.view.wish.WishView
import com.youth.banner.listener.OnBannerListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import top.symimi.mycy.R

// Shared click handler; target is the fragment, activity or view it was created for.
internal class ViewClickHandler(
    private val target: Any
) : OnItemChildClickListener, OnItemClickListener, OnBannerListener<Any?> {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val interactionFragment = target as InteractionFragment
        val message = interactionFragment.messages[position]
        // Messages carrying an AttachBody react to avatar and item panel clicks; any other
        // attachment is cast to AttachAttentionBody and reacts only to avatar clicks.
        if (message.attachObject is AttachBody) {
            (message.attachObject as AttachBody).let {
                val fromUserId = when (ViewUtils.getClickId(view)) {
                    R.id.avatar -> it.fromUserId.userId
                    // An item panel click fetches the moment detail behind a loading dialog that
                    // the fetch callback dismisses, then yields null so no profile page opens.
                    R.id.itemPanel -> {
                        val loadingDialog = interactionFragment.loadingDialog().apply { show() }
                        (interactionFragment.viewModel.value as com.star.cosmo.message.ui.interaction.SystemMessageViewModel).fetchMomentDetail(it.momentsId) {
                            loadingDialog.dismiss()
                        }
                        null
                    }
                    else -> null
                } ?: return

                // Only an avatar click reaches this point, passing the sender's user id to the
                // personal home page.
                RouterBuilder.build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", fromUserId)
                    .navigation(interactionFragment.requireActivity())
            }
        } else {
            (message.attachObject as AttachAttentionBody).let {
                when (ViewUtils.getClickId(view)) {
                    R.id.avatar -> it.userId
                    else -> null
                }?.also {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", it)
                        .navigation(interactionFragment.requireActivity())
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val musicRoomActivity = target as MusicRoomActivity
        // The shown dialog is handed to PlayMusicListener; this method never dismisses it itself.
        val loadingDialog = musicRoomActivity.loadingDialog("加载中...").apply { show() }
        MusicPlayerManager.getInstance()
            .playMusic(position, PlayMusicListener(loadingDialog))
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        // A null listener makes the click a no-op; otherwise data must be a Wish or the cast
        // throws.
        val wishListener = (target as WishView).mWishViewListener
        wishListener?.onWishClick(data as Wish)
    }
}
