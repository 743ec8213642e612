/*
 * Copies the current user's number, read from the fragment's mine view model, to the clipboard and
 * confirms it with a toast.
 */
package app.mine;

import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;

public final class CopyUserNumberClickListener extends Lambda implements Function1 {
    public final MineFragment fragment;

    public CopyUserNumberClickListener(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The LiveData value is null until user info has loaded, and then nothing is copied.
        UserInfoBean value = this.fragment.getMineViewModel().getUserInfo().getValue();
        String user_number = value != null ? value.getUser_number() : null;
        // A null or empty number skips both the copy and the toast, so the click has no visible
        // effect.
        if (user_number != null && user_number.length() > 0) {
            ClipboardUtils.copyText(user_number);
            ToastUtils.show("已复制到粘贴板");
        }
        return Unit.INSTANCE;
    }
}
