/*
 * Reacts to the choice made in the box select dialog. It closes that dialog, reads the tapped box
 * item from the adapter, and opens a compose or decompose dialog. When that dialog is confirmed,
 * its callback launches the matching request on the fragment's view model. Each new dialog is
 * stored on the fragment before it is shown.
 */
package app.mine.decoration

import app.room.listeners.BoxComposeDialog
import app.room.listeners.BoxDecomposeDialog
import app.room.listeners.BoxSelectDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.mine.bean.BoxItemBean
import app.util.launch

class ComposeConfirmListener(
    private val fragment: MyBoxFragment,
    private val adapter: BaseQuickAdapter<*,*>,
    private val position: Int
) : BoxSelectDialog.ConfirmListener{
    override fun confirm(value: String) {
        fragment.selectDialog?.dismiss()
        // position must still index the adapter's data and hold a BoxItemBean.Item, or the lookup
        // or cast throws.
        val item = adapter.data[position] as BoxItemBean.Item
        // Any value other than "composes" or "decomposes" only dismisses the select dialog.
        if (value == "composes"){
            fragment.composeDialog = BoxComposeDialog(item){
                // The request gets the item id and the value the dialog returns. ComposesCallback
                // receives the fragment and its activity to handle the response.
                fragment.viewModel.value.launch(ComposeGoods(fragment.viewModel.value, item.item_id, it,
                    ComposesCallback(fragment, fragment.requireActivity())))
            }
            fragment.composeDialog?.show(fragment.requireActivity().supportFragmentManager, fragment.composeDialog?.tag)
        }
        if (value == "decomposes"){
            fragment.decomposeDialog = BoxDecomposeDialog(item){
                fragment.viewModel.value.launch(DecomposeGoods(
                    fragment.viewModel.value, item.item_id, it,
                    DecomposesCallback(fragment, fragment.requireActivity()))
                )
            }
            fragment.decomposeDialog?.show(fragment.requireActivity().supportFragmentManager, fragment.decomposeDialog?.tag)
        }
    }

}
