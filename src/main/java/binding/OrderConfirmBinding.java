/*
 * Binds the order-confirmation sheet. inflate builds the tree, and the private constructor finds
 * each of the five text views by id through find, so every created binding has all of them
 * non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;
import views.ViewFinder;

/**
 * View binding of the order confirmation sheet (wallet_dialog_order_confirm): who is charged,
 * what is bought, what it costs.
 */
public final class OrderConfirmBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView nick;
    public final TextView rechargeID;
    public final TextView account;
    public final TextView rechargePay;
    public final TextView cancel;

    private OrderConfirmBinding(LinearLayout root) {
        this.root = root;
        // Each lookup throws if its id is absent, so the constructor either fills every field or
        // creates no binding at all.
        this.nick = find(root, R.id.nick);
        this.rechargeID = find(root, R.id.rechargeID);
        this.account = find(root, R.id.account);
        this.rechargePay = find(root, R.id.rechargePay);
        this.cancel = find(root, R.id.cancel);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OrderConfirmBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. The layout's root must be a LinearLayout, or the cast throws.
        return new OrderConfirmBinding((LinearLayout) inflater.inflate(R.layout.wallet_dialog_order_confirm, null, false));
    }

    /**
     * Searches under root and turns a missing view into a NullPointerException that carries the
     * resource name of the id.
     */
    private static TextView find(View root, int id) {
        TextView view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
