/*
 * Puts a PickerView inside a Material bottom sheet that is half the screen tall. The OK button is
 * hidden, so finishing the last level calls onSelectedCallback directly instead of waiting for a
 * confirm tap. Because the sheet is not cancelable, back presses and outside touches do not close
 * it by default. The outside-touch view gets a DismissClickListener instead, which closes the
 * sheet after a delay.
 */
package picker;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import region.RegionDataProvider;

import top.symimi.mycy.R;

public final class PickerDialog {
    public final BottomSheetDialog bottomSheet;
    public final PickerView pickerView;

    public PickerDialog(EditPersonalProfileActivity activity, RegionDataProvider regionDataProvider) {
        final PickerView pickerView = new PickerView(activity, regionDataProvider);
        this.pickerView = pickerView;
        this.bottomSheet = new BottomSheetDialog(activity);
        pickerView.okButton.setVisibility(View.GONE);
        pickerView.okButtonHidden = true;
        this.bottomSheet.setContentView(pickerView.pickerView);
        this.bottomSheet.setCancelable(false);
        this.bottomSheet.getWindow().findViewById(R.id.touch_outside).setOnClickListener(new DismissClickListener(this));
        View findViewById = this.bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container");
        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
        // The height is half the display height, so a 2400 px tall screen gives a 1200 px sheet.
        layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels / 2.0f);
        findViewById.setLayoutParams(layoutParams);
    }
}
