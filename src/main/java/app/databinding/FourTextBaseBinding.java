/*
 * Abstract binding base that stores four TextViews picked out by a subclass, passing the
 * component, the root and 0 on to LayoutDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends LayoutDataBinding {
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final TextView fourthText;

   /**
    * Fields keep argument order, so the subclass alone decides which layout view becomes which of
    * the four texts.
    */
   public FourTextBaseBinding(Object bindingComponent, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      super(bindingComponent, view, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }
}
