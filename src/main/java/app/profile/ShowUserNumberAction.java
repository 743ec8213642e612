/*
 * Click callback that copies the home page user's number to the clipboard and confirms with a
 * toast.
 */
package app.profile;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class ShowUserNumberAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final PersonalHomePageActivity activity;

    public ShowUserNumberAction(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Casts the argument to View first, so a non-View throws ClassCastException and null
        // throws from the not-null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        com.blankj.utilcode.util.ClipboardUtils.copyText(activity.getUserCenterData().getUserNumber());
        toast.ToastUtils.show("已复制到粘贴板");
        return kotlin.Unit.INSTANCE;
    }
}
