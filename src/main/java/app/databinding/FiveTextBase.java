/*
 * Keeps five TextViews as public final fields, filled once by a subclass from its view array, as
 * TimeOptionDialogBinding does.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBase extends LayoutDataBinding {
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public FiveTextBase(Object _bindingComponent, View _root, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
    // The fields are set only after this super call returns, so they are still null while
    // LayoutDataBinding's constructor runs.
    super(_bindingComponent, _root, 0);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}
