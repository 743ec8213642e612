/*
 * Builds a region picker on top of PickerDialog with a RegionDataProvider and reports the finished
 * choice as a Region value. When the selection completes, PickerView calls a SelectionCallback.
 * That callback forwards the map to RegionSelectCallback and then schedules the dialog's
 * dismissal. RegionSelectCallback turns the map into a Region and passes it to onRegionSelected.
 */
package picker;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import region.RegionDataProvider;

public final class RegionPicker {
    public final PickerDialog dialogHolder;
    /**
     * Listener for the final Region; if it is null, completing a selection still closes the dialog
     * but reports nothing.
     */
    public Function1<? super Region, Unit> onRegionSelected;

    /**
     * Immutable value holding the province, city and district names, with equality based on those
     * values.
     */
    public static final class Region {

        public final String city;
        public final String province;
        public final String district;

        /**
         * The arguments come in province, city, district order, which differs from the order the
         * fields are declared in.
         */
        public Region(String str, String str2, String str3) {
            this.province = str;
            this.city = str2;
            this.district = str3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Region)) {
                    return false;
                }
                Region region = (Region) obj;
                // Each field is compared null-safely, so two Regions with null in the same slot
                // are equal.
                if (!Intrinsics.areEqual(this.province, region.province) || !Intrinsics.areEqual(this.city, region.city) || !Intrinsics.areEqual(this.district, region.district)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.province;
            // Combines the three hashes with multiplier 31 and treats null as 0, which matches
            // equals.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.city;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.district;
            return hashCode2 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Region(province=");
            sb.append(this.province);
            sb.append(", city=");
            sb.append(this.city);
            sb.append(", district=");
            sb.append(this.district);
            sb.append(")");
            return sb.toString();
        }
    }

    public RegionPicker(EditPersonalProfileActivity activity) {
        PickerDialog pickerDialog = new PickerDialog(activity, new RegionDataProvider(activity));
        this.dialogHolder = pickerDialog;
        PickerView pickerView = pickerDialog.pickerView;
        TextView textView = pickerView.titleView;
        textView.setVisibility(View.VISIBLE);
        textView.setText("");
        RegionSelectCallback selectCallback = new RegionSelectCallback(this);
        SelectionCallback confirmCallback = new SelectionCallback(this.dialogHolder, selectCallback);
        pickerView.onSelectedCallback = confirmCallback;
    }
}
