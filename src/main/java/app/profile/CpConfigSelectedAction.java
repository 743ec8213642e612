/*
 * Selection callback that ChooseRelationDialog gives to CpConfigAdapter. It stores the picked item
 * on the dialog, makes the buy text view visible and relabels it with the item's price and keep
 * days. It needs the dialog's binding, so a selection before onCreateView throws
 * UninitializedPropertyAccessException.
 */
package app.profile;

import android.view.View;
import app.ui.binding.ListTextBinding;

import com.star.cosmo.main.bean.CpConfig;

public final class CpConfigSelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseRelationDialog dialog;

    public CpConfigSelectedAction(ChooseRelationDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        CpConfig.CpConfigItem item = (CpConfig.CpConfigItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
        ChooseRelationDialog chooseDialog = this.dialog;
        chooseDialog.selectedItem = item;
        ListTextBinding listTextBinding = chooseDialog.binding;
        Integer num = null;
        if (listTextBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listTextBinding.textView.setVisibility(View.VISIBLE);
        ListTextBinding listTextBinding2 = chooseDialog.binding;
        if (listTextBinding2 != null) {
            CpConfig.CpConfigItem item2 = chooseDialog.selectedItem;
            Integer price = item2 != null ? Integer.valueOf(item2.getPrice()) : null;
            CpConfig.CpConfigItem item3 = chooseDialog.selectedItem;
            if (item3 != null) {
                num = Integer.valueOf(item3.getKeep_days());
            }
            // selectedItem was just set from a non-null item, so both numbers are filled in: price
            // 520 with keep_days 30 gives 开通守护(520/30天).
            listTextBinding2.textView.setText("开通守护(" + price + "/" + num + "天)");
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
