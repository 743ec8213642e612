/*
 * One click listener shared by several screens; the int type picks the action and fixes which
 * class target must be.
 */
package app.level;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.star.cosmo.business.ui.level.MyLevelActivity;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;

import app.config.WebUrls;
import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.WebViewDialog;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 means MyLevelActivity goes back, 1 dismisses a BoxDescDialog, 2 opens the rules page from
     * a CapsuleToysDialog, and any other value finishes a GlobalRankActivity. A mismatched target
     * throws ClassCastException on click.
     */
    public final int type;
    public final Object target;

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        switch (this.type) {
            case 0:
                ((MyLevelActivity) this.target).onBackPressed();
                break;
            case 1:
                obj = this.target;
                DialogFragment dialog = (BoxDescDialog) obj;
                dialog.dismiss();
                break;
            case 2:
                obj = this.target;
                Fragment fragment = (CapsuleToysDialog) obj;
                WebViewDialog webViewDialog = new WebViewDialog(WebUrls.eggRuleUrl);
                Bundle bundle = new Bundle();
                // Arguments are attached before show so the dialog can read them when it is
                // created.
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                // Shown on the parent fragment manager, the one hosting the capsule dialog, so the
                // web dialog sits beside it rather than as its child.
                webViewDialog.show(fragment.getParentFragmentManager(), webViewDialog.getTag());
                break;
            default:
                ((GlobalRankActivity) this.target).finish();
                break;
        }
    }
}
