package wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.cosmo.wallet.ui.WalletActivity;

import java.util.List;

import binding.MainLayoutBinding;
import kotlin.Pair;
import top.symimi.mycy.R;

/**
 * A tap on one of the older wallet screen's amount options: that option becomes the selected one
 * (highlighted, the others plain) and the typed amount is cleared.
 */
public final class BalanceItemClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public BalanceItemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<Pair<FrameLayout, TextView>> options = activity.getPayOptions();
        for (int i = 0; i < options.size(); i++) {
            FrameLayout option = options.get(i).getFirst();
            if (option == view) {
                activity.selectedIndex = i;
                option.setBackgroundResource(R.mipmap.wallet_recharge__button_img);
            } else {
                option.setBackgroundResource(R.drawable.wallet_shape_wallet_gb_default);
            }
        }
        ((MainLayoutBinding) activity.getBinding()).inputField.setText("");
    }
}
