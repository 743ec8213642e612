/*
 * Abstract binding that keeps final references to an input layout's views: one EditText, a
 * FrameLayout container, five ImageViews and four TextViews, all stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends LayoutDataBinding {
  public final ImageView actionIcon;

  public final TextView actionText;

  public final ImageView endIcon;

  public final TextView errorText;

  public final ImageView leftIcon;

  public final TextView counterText;

  public final EditText inputField;

  public final TextView hintText;

  public final FrameLayout container;

  public final ImageView rightIcon;

  public final ImageView startIcon;

  /**
   * The parameter order differs from the field order: inputField and container come first, then
   * the five ImageViews, then the four TextViews. Same-typed arguments swapped by a caller still
   * compile but land in the wrong fields.
   */
  public EditInputBinding(Object _bindingComponent, View _root,
      EditText inputField, FrameLayout container, ImageView actionIcon, ImageView endIcon,
      ImageView leftIcon, ImageView rightIcon, ImageView startIcon, TextView actionText,
      TextView errorText, TextView counterText, TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.inputField = inputField;
    this.container = container;
    this.actionIcon = actionIcon;
    this.endIcon = endIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.startIcon = startIcon;
    this.actionText = actionText;
    this.errorText = errorText;
    this.counterText = counterText;
    this.hintText = hintText;
  }
}
