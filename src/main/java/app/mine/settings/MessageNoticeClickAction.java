/*
 * Click handler on MessageNoticeActivity. It asks for the permissions listed in the activity's
 * items through a PermissionHelper and hands the result to MessageNoticePermissionCallback.
 */
package app.mine.settings;

import android.view.View;

import app.ui2.PermissionHelper;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageNoticeClickAction extends Lambda implements Function1 {
    public final MessageNoticeActivity activity;

    public MessageNoticeClickAction(MessageNoticeActivity messageNoticeActivity) {
        super(1);
        this.activity = messageNoticeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int defaultCode = MessageNoticeActivity.defaultCode;
        MessageNoticeActivity messageNoticeActivity = this.activity;
        messageNoticeActivity.getClass();
        // A new helper is built for each click. The permission list and callback are set before
        // show() is called, so both are in place when it runs.
        PermissionHelper permissionHelper = new PermissionHelper(messageNoticeActivity);
        permissionHelper.request(messageNoticeActivity.items);
        permissionHelper.callback = new MessageNoticePermissionCallback(messageNoticeActivity);
        permissionHelper.show();
        return Unit.INSTANCE;
    }
}
