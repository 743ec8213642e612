package wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.cosmo.wallet.ui.WalletActivity;

import kotlin.Pair;
import top.symimi.mycy.R;

/**
 * The older wallet screen's own-amount field: once an amount is typed, no option is selected any
 * more and the typed amount is what is charged.
 */
public final class MoneyTextWatcher implements TextWatcher {
    public final WalletActivity activity;

    public MoneyTextWatcher(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || s.length() == 0) {
            return;
        }
        activity.selectedIndex = -1;
        for (Pair<FrameLayout, TextView> option : activity.getPayOptions()) {
            option.getFirst().setBackgroundResource(R.drawable.wallet_shape_wallet_gb_default);
        }
    }
}
