package support;

import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.List;

import top.symimi.mycy.R;

/**
 * The local (on-device) side of the app-wide data that CommonViewModel holds next to the network
 * CommonRepository; the component creates one per CommonViewModel.
 */
public final class LocalCommonRepository {

    /** The reasons the report screen offers, from the app's resources. */
    public final List<String> getReportReasons() {
        return Arrays.asList(Utils.getApp().getResources().getStringArray(R.array.common_report_reasons));
    }
}
