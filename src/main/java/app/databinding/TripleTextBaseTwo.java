/*
 * Holds three TextViews as public final fields, set once in the constructor.
 * TitleSwitchDialogBinding supplies tv_close as firstText, tv_switch as secondText and tv_title as
 * thirdText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseTwo extends LayoutDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public TripleTextBaseTwo(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
