/*
 * Click listener whose onClick only reads a constant, so clicks change nothing.
 */
package app.room.dialog;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultStyle = WishPurchaseCoinDialog.DEFAULT_STYLE;
    }
}
