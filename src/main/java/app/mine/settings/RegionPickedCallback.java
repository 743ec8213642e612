/*
 * Receives the region chosen in a RegionPicker on the profile edit screen and saves it through the
 * activity's view model as a partial profile update.
 */
package app.mine.settings;

import android.util.Log;

import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import picker.RegionPicker;

public final class RegionPickedCallback extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public RegionPickedCallback(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RegionPicker.Region region = (RegionPicker.Region) obj;
        Intrinsics.checkNotNullParameter(region, "region");
        String province = region.province;
        String city = region.city;
        Log.i("ResultTag", "结果： " + province + " - " + city + " - " + region.district);
        // The district is logged but not saved: province Zhejiang and city Hangzhou give the
        // address "Zhejiang - Hangzhou".
        String address = province + " - " + city;
        int i = EditPersonalProfileActivity.NO_REQUEST_CODE;
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        // Only the fourth argument is set and every other one is null, so the update carries the
        // address alone.
        UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam(null, null, null, address, null, null, null, null, null, null, null, null);
        editPersonalProfileActivity.getViewModel().updatePersonalInfo(updateUserInfoParam);
        return Unit.INSTANCE;
    }
}
