/*
 * Handles the result of a PermissionHelper choice for the member guild screen. Choice 0 opens the
 * report web page through ARouter, and every other choice does nothing.
 */
package com.star.cosmo.mine.ui.guild;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.WebUrls;
import app.ui2.PermissionHelper;

import java.util.List;

public final class ReportSelectListener implements PermissionHelper.PermissionCallback {

    public final MemberRoleMyGuildActivity memberActivity;

    public ReportSelectListener(MemberRoleMyGuildActivity activity) {
        this.memberActivity = activity;
    }
    @Override
    public final void onPermissionResult(int which, List<String> perms) {
        // Only the choice index is used. The perms list is ignored.
        switch (which) {
            //举报
            case 0:
                // For guild id 12 and user id 34, the URL is reportUnionUrl followed by
                // ?reportId=12&type=3&userId=34.
                ARouter.getInstance()
                        .build("/module_web/WebActivity")
                        .withString("url", WebUrls.reportUnionUrl + "?reportId=" + (memberActivity.getGuildItem() != null ? memberActivity.getGuildItem().getGuildId() : null)+"&type=3&userId="+memberActivity.getGuildItem().getUserId())
                        .navigation(memberActivity);

                break;
            default:
                break;
        }
    }
}
