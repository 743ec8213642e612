package app.dialog;

import android.view.View;
import android.widget.ImageView;

import com.star.cosmo.common.bean.FirstCharge;

import top.symimi.mycy.R;

/**
 * Package row of FirstChargeDialog (index 0..2): makes that package the selected one, redraws the
 * dialog for it (diamonds and gifts) and marks its icon as selected, as the dialog does for the
 * first package when it opens.
 */
public final class ChargeItemClickListener implements View.OnClickListener {
    public final FirstChargeDialog dialog;
    public final int index;

    public ChargeItemClickListener(FirstChargeDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FirstCharge charges = dialog.charges;
        dialog.selectedItem = charges != null ? charges.get(index) : null;
        dialog.updateViews();
        ImageView icon = index == 0 ? dialog.chargeIcon1 : index == 1 ? dialog.chargeIcon2 : dialog.chargeIcon3;
        if (icon != null) {
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(icon.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(icon.getContext());
            builder.data(R.mipmap.common_first_charge_select);
            imageLoader.enqueue(builder.target(icon).build());
        }
    }
}
