/*
 * Click handler on the profile editor that opens a region picker in a bottom sheet. It makes the
 * picker's title view visible and sets its text. It then registers a RegionPickedCallback, bound
 * to the same activity, to receive the selected region, and only after that shows the sheet.
 */
package app.mine.settings;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import picker.PickerDialog;
import picker.RegionPicker;

public final class ShowDialogClickHandler extends Lambda implements Function1 {
  public final EditPersonalProfileActivity activity;

  public ShowDialogClickHandler(EditPersonalProfileActivity editPersonalProfileActivity) {
    super(1);
    this.activity = editPersonalProfileActivity;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "");
    int requestCode = EditPersonalProfileActivity.NO_REQUEST_CODE;
    EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
    // getClass() only acts as a null check: a null activity throws here, before any picker is
    // built.
    editPersonalProfileActivity.getClass();
    RegionPicker regionPicker = new RegionPicker(editPersonalProfileActivity);
    PickerDialog pickerDialog = regionPicker.dialogHolder;
    TextView textView = pickerDialog.pickerView.titleView;
    textView.setVisibility(View.VISIBLE);
    textView.setText("");
    // The callback is attached before the sheet is shown, so it is already in place when the user
    // picks a region.
    regionPicker.onRegionSelected = new RegionPickedCallback(editPersonalProfileActivity);
    pickerDialog.bottomSheet.show();
    return Unit.INSTANCE;
  }
}
