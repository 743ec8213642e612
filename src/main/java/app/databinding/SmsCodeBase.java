/*
 * Keeps an ImageView and an SmsConfirmationView as public final fields, set once from a subclass's
 * view array. SmsCodeDialogBinding passes iv_close as closeIcon and pwCode as codeInput.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public abstract class SmsCodeBase extends LayoutDataBinding {
  public final ImageView closeIcon;

  public final SmsConfirmationView codeInput;

  public SmsCodeBase(Object _bindingComponent, View _root, ImageView closeIcon,
      SmsConfirmationView codeInput) {
    super(_bindingComponent, _root, 0);
    this.closeIcon = closeIcon;
    this.codeInput = codeInput;
  }
}
