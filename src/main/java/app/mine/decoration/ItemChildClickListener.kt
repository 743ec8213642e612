package app.mine.decoration

import android.view.View
import app.util.launch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.ktx.toggleVisibility
import top.symimi.mycy.R

/**
 * Taps on a backpack item's button: an item the user wears is taken off, any other item is put on.
 * The loading view shows until the answer reaches CancelUseCallback or UseSuccessCallback, which
 * reload the list.
 */
class ItemChildClickListener(private val fragment: DecorationFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id != R.id.buyPanel) return
        val item = fragment.goodsList.getOrNull(position) ?: return
        fragment.loadingView.toggleVisibility(true)
        val viewModel = fragment.viewModel.value
        viewModel.launch {
            if (item.isActived) {
                StopGoodsLoader(viewModel, item.goodsId, CancelUseCallback(fragment)).load()
            } else {
                UseGoodsLoader(viewModel, item.goodsId, UseSuccessCallback(fragment)).load()
            }
        }
    }
}
