/*
 * Shows a bottom sheet offering the adolescent mode, built from an inflated layout whose cancel,
 * close, open and title views must all exist. Cancel and close only dismiss the sheet, while open
 * routes to the adolescent mode screen and then dismisses it. Each click handler holds this sheet,
 * and the open handler also uses its activity field as the navigation context.
 */
package app.mine.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import views.ViewFinder;
import views.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.main.ui.MainActivity;

import top.symimi.mycy.R;

public final class AdolescentModelDialog extends BottomSheetDialog {
    public final AppCompatActivity activity;

    public AdolescentModelDialog(MainActivity mainActivity) {
        super(mainActivity, R.style.CommonAppBottomSheetDialogTheme);
        this.activity = mainActivity;
        View view = getLayoutInflater().inflate(R.layout.mine_bottom_sheet_dialog_adolescent_model, null, false);
        // missingId is moved on just before each lookup, so when a lookup returns null the
        // exception below names that view. For example, a missing close view leaves it at
        // R.id.close.
        int missingId = R.id.cancel;
        ImageView cancelView = (ImageView) ViewFinder.find(R.id.cancel, view);
        if (cancelView != null) {
            missingId = R.id.close;
            TextView closeView = (TextView) ViewFinder.find(R.id.close, view);
            if (closeView != null) {
                missingId = R.id.open;
                TextView openView = (TextView) ViewFinder.find(R.id.open, view);
                if (openView != null) {
                    missingId = R.id.title;
                    if ((TextView) ViewFinder.find(R.id.title, view) != null) {
                        // The layout root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        setContentView((LinearLayoutCompat) view);
                        ViewUtils.setClickListener(closeView, new CloseSheetClick(this));
                        ViewUtils.setClickListener(cancelView, new CancelSheetClick(this));
                        ViewUtils.setClickListener(openView, new AdolescentModelOpenAction(this));
                        return;
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
