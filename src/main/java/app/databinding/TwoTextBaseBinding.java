/*
 * Abstract binding base storing two TextViews supplied by a subclass; the component, the root and
 * 0 are forwarded to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends LayoutDataBinding {
   public final TextView firstText;
   public final TextView secondText;

   public TwoTextBaseBinding(Object bindingComponent, View view, TextView firstText, TextView secondText) {
      super(bindingComponent, view, 0);
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
