/*
 * Provides one click listener shared by three screens, choosing its action from kind. Kind 0
 * dismisses a BoxSelectDialog, and kind 1 calls onBackPressed on a MessageNoticeActivity. Any
 * other kind opens a WebViewDialog on the tonality jackpot URL through a GameSingingDialog's
 * parent fragment manager. The target is cast according to kind, so the kind and the target type
 * must be paired, or the cast throws ClassCastException.
 */
package app.room.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import app.config.WebUrls;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.WebViewDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BoxSelectDialog this$0 = (BoxSelectDialog)  target;
                int i = BoxSelectDialog.NO_VALUE;
                this$0.dismiss();
                break;
            }
            case 1:{
                MessageNoticeActivity this$0 = (MessageNoticeActivity) target;
                int i = 0;
                this$0.onBackPressed();
                break;
            }
            // Every kind other than 0 and 1 lands here; for example, kind 2 opens the web dialog.
            default: {
                GameSingingDialog this$0 = (GameSingingDialog) target;
                int i = GameSingingDialog.ZERO_VALUE;
                WebViewDialog dialog = new WebViewDialog(WebUrls.tonalityJackpotUrl);
                dialog.show(this$0.getParentFragmentManager(), dialog.getTag());
                break;
            }
        }
    }
}
