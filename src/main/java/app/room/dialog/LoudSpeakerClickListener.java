package app.room.dialog;

import android.view.View;

import router.RouterBuilder;

/**
 * Click on the loudspeaker dialog's diamond balance ("充值>"): opens the wallet to recharge.
 */
public final class LoudSpeakerClickListener implements View.OnClickListener {
    public final LoudSpeakerDialog dialog;
    public final int kind;

    public LoudSpeakerClickListener(LoudSpeakerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RouterBuilder.build("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
    }
}
