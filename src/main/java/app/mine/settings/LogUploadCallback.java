/*
 * Progress callback for a log upload on the About Us screen. Each update is a Pair of a numeric
 * status code and a message. The message is always logged under the activity's tag. The shared
 * loading indicator is dismissed on code 2 or on codes 997 to 999.
 */
package app.mine.settings;

import android.util.Log;

import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;

public final class LogUploadCallback extends Lambda implements Function1 {
  public final AboutUsActivity activity;
  public final LoadingWeakReference loadingReference;

  public LogUploadCallback(AboutUsActivity aboutUsActivity, LoadingWeakReference loadingWeakReference) {
    super(1);
    this.activity = aboutUsActivity;
    this.loadingReference = loadingWeakReference;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    Pair pair = (Pair) obj;
    Intrinsics.checkNotNullParameter(pair, "");
    String tag = this.activity.tag;
    Log.d(tag, (String) pair.getSecond());
    // Code 2 also shows a completion toast before dismissing. Codes 997, 998 and 999 dismiss
    // without a toast, and every other code only logs.
    if (((Number) pair.getFirst()).intValue() == 2) {
      ToastUtils.showMessage("日志上传完成");
      this.loadingReference.dismiss();
    }
    if (((Number) pair.getFirst()).intValue() == 997 || ((Number) pair.getFirst()).intValue() == 998 || ((Number) pair.getFirst()).intValue() == 999) {
      this.loadingReference.dismiss();
    }
    return Unit.INSTANCE;
  }
}
