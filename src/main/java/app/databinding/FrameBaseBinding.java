/*
 * Abstract binding that exposes one FrameLayout as viewFrame. Both constructors store it the same
 * way and pass 0 upward, so the four-argument form behaves like the three-argument one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends LayoutDataBinding {

  public final android.widget.FrameLayout viewFrame;

  // the int argument is not used
  public FrameBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout viewFrame, int _localFieldCount
    ) {
      super(_bindingComponent, _root, 0);
  this.viewFrame = viewFrame;
  }
  public FrameBaseBinding(Object _bindingComponent, View _root, android.widget.FrameLayout viewFrame) {
      super(_bindingComponent, _root, 0);
  this.viewFrame = viewFrame;
  }
}
