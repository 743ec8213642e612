package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the forced-quit fee dialog (layout mine_dialog_fragment_force_quit): the fee, the
 * guild income of the period, the rate line and the agree button.
 */
public final class ForceExitGuildFeeBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView agree;
    public final TextView fee;
    public final TextView rate;
    public final TextView totals;

    public ForceExitGuildFeeBinding(FrameLayout root, TextView agree, TextView fee, TextView rate, TextView totals) {
        this.root = root;
        this.agree = agree;
        this.fee = fee;
        this.rate = rate;
        this.totals = totals;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
