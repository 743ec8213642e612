package app.room.dialog;

import android.view.View;

/**
 * Click listener that does nothing besides reading {@link CapsuleToysPurchaseCoinDialog#DEFAULT_STYLE}.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultStyle = CapsuleToysPurchaseCoinDialog.DEFAULT_STYLE;
    }
}
