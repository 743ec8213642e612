/*
 * Converts the picker's key-to-option map into a RegionPicker.Region and hands it to the picker's
 * onRegionSelected listener, if one is set.
 */
package picker;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegionSelectCallback extends Lambda implements Function1 {
    public final RegionPicker regionPicker;

    public RegionSelectCallback(RegionPicker regionPicker) {
        super(1);
        this.regionPicker = regionPicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map<String, String> selectedOptions = (Map) obj;
        Intrinsics.checkParameterIsNotNull(selectedOptions, "selectedOptions");
        // Reads the fixed keys Province, City and District, and any missing key becomes an empty
        // string, so a Region built here never holds null.
        String str = selectedOptions.get("Province");
        if (str == null) {
            str = "";
        }
        String str2 = selectedOptions.get("City");
        if (str2 == null) {
            str2 = "";
        }
        String str3 = selectedOptions.get("District");
        RegionPicker.Region region = new RegionPicker.Region(str, str2, str3 != null ? str3 : "");
        // With no listener set, the Region is discarded and Unit is still returned.
        Function1<? super RegionPicker.Region, Unit> function1 = this.regionPicker.onRegionSelected;
        if (function1 != null) {
            function1.invoke(region);
        }
        return Unit.INSTANCE;
    }
}
