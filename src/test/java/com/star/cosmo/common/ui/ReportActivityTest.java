/*
 * Opens the report screen through its router path rather than by class, builds the activity from
 * the intent that navigation started, and checks that the adapter ends up holding exactly the
 * report reasons from the string-array resource, in resource order.
 */
package com.star.cosmo.common.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.home.HomeScreens;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The report screen, opened by its route, lists the report reasons. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest extends BackendTestBase {

    @Test
    public void routeOpensTheReportScreenWithItsReasons() throws Exception {
        AppHarness.routeFromThisApp();
        ARouter.getInstance().build("/module_common/ReportActivity").navigation();

        Intent next = HomeScreens.nextStart();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        // The main looper runs until the adapter holds any data, so the comparison below never
        // sees the list before it is filled.
        JobHarness.INSTANCE.runMainUntil(() -> !report.adapter.getData().isEmpty());
        assertEquals(Arrays.asList(report.getResources().getStringArray(R.array.common_report_reasons)), report.adapter.getData());
    }
}
