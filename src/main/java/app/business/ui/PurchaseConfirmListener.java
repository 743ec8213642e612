/*
 * Confirms a purchase chosen in a PurchaseSheet for the row at a given position in the fragment's
 * items. The sheet is always dismissed first. Then the row's status decides between starting a
 * purchase and showing a toast, and PurchaseCallback handles the purchase result.
 */
package app.business.ui;

import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.LoadingViewKt;

import java.util.ArrayList;

import app.business.continuation.BuyPrettyNumberTask;
import app.dialog.PurchaseSheet;
import toast.ToastUtils;
import app.util.ViewModelLaunchKt;

public final class PurchaseConfirmListener implements PurchaseSheet.PurchaseListener {
    public final PurchaseSheet dialog;
    public final NumberListFragment fragment;
    /**
     * Index into fragment.items. It must still be in range when confirm runs, or the get below
     * throws IndexOutOfBoundsException.
     */
    public final int position;

    public PurchaseConfirmListener(final PurchaseSheet purchaseSheet, final NumberListFragment numberListFragment, final int position) {
        this.dialog = purchaseSheet;
        this.fragment = numberListFragment;
        this.position = position;
    }

    @Override // app.dialog.PurchaseSheet.PurchaseListener
    public final void confirm() {
        this.dialog.dismiss();
        ArrayList<PrettyNumberData> arrayList = this.fragment.items;
        int position = this.position;
        PrettyNumberData prettyNumberData = arrayList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prettyNumberData, "list[position]");
        PrettyNumberData prettyNumberData2 = prettyNumberData;
        NumberListFragment numberListFragment = this.fragment;
        // Rows without a price item are ignored, because the purchase needs that item's days.
        if (prettyNumberData2.getPriceItem() != null) {
            // Status 0 starts a purchase; 1 and 2 each show their own fixed toast; any other
            // status does nothing.
            if (prettyNumberData2.getStatus() != 0) {
                int status = prettyNumberData2.getStatus();
                if (status != 1) {
                    if (status != 2) {
                        return;
                    }
                    ToastUtils.show("\u5df2\u552e\u51fa");
                    return;
                }
                ToastUtils.show("\u5df2\u4e0b\u67b6");
                return;
            }
            // PurchaseCallback hides this loading dialog again on both success and failure.
            LoadingViewKt.toggleVisibility(numberListFragment.getLoadingDialog(), true);
            BusinessViewModel viewModel = (BusinessViewModel) numberListFragment.viewModel.getValue();
            int id = prettyNumberData2.getId();
            PriceItem priceItem = prettyNumberData2.getPriceItem();
            kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem);
            int days = priceItem.getDays();
            PurchaseCallback callback = new PurchaseCallback(numberListFragment);
            // The purchase sends the row's id and the days of its selected price item.
            ViewModelLaunchKt.launch(viewModel, new BuyPrettyNumberTask(viewModel, id, days, callback, null));
        }
    }
}
