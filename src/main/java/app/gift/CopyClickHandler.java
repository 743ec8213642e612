/*
 * Copies the text currently shown in the binding's content view to the clipboard, then shows a
 * toast saying it was copied. The clicked view is only null-checked.
 */
package app.gift;

import android.view.View;

import binding.ProfileBinding;
import com.blankj.utilcode.util.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import toast.ToastUtils;

public final class CopyClickHandler extends Lambda implements Function1 {
    public final ProfileBinding $binding;

    public CopyClickHandler(ProfileBinding profileBinding) {
        super(1);
        this.$binding = profileBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The text is read at click time, so any later change to the view is what gets copied.
        ClipboardUtils.copyText(this.$binding.contentText.getText().toString());
        ToastUtils.show("已复制到粘贴板");
        return Unit.INSTANCE;
    }
}
