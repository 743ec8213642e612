/*
 * Keeps six TextViews as public final fields, filled once by a subclass constructor.
 * ReportReasonDialogBinding passes them sorted by id name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SixTextBase extends LayoutDataBinding {
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public SixTextBase(Object _bindingComponent, View _root, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix) {
    // Fields are assigned after this call, so they are still null while LayoutDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, 0);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }
}
