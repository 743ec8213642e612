/*
 * Abstract binding exposing two TextViews, tvLabel and tvValue, as final fields set once in the
 * constructor after passing 0 to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends LayoutDataBinding {

  public final android.widget.TextView tvLabel;
  public final android.widget.TextView tvValue;

  public TextPairBinding(Object _bindingComponent, View _root, android.widget.TextView tvLabel, android.widget.TextView tvValue) {
      super(_bindingComponent, _root, 0);
  this.tvLabel = tvLabel;
  this.tvValue = tvValue;
  }
}
