package app.mine.decoration;

import android.view.View;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

/**
 * Click on the blind-box description dialog's backdrop (kind 0, the only kind it is given): the
 * dialog closes.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final BoxDescDialog dialog;
    public final int kind;

    public ClickDispatcher(BoxDescDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
