/*
 * Receives the permission result for MessageNoticeActivity; the index and list are accepted, but
 * nothing is done with them.
 */
package app.mine.settings;

import app.ui2.PermissionHelper;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import java.util.List;

public final class MessageNoticePermissionCallback implements PermissionHelper.PermissionCallback {
    public final MessageNoticeActivity activity;

    public MessageNoticePermissionCallback(MessageNoticeActivity messageNoticeActivity) {
        this.activity = messageNoticeActivity;
    }

    @Override
    public final void onPermissionResult(int index, List<String> list) {
        int defaultCode = MessageNoticeActivity.defaultCode;
        this.activity.getClass();
    }
}
