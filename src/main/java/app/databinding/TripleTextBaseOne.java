/*
 * Holds three TextViews as public final fields, set once in the constructor.
 * PunishmentDialogBinding fills firstText with tv_pk_time, secondText with tv_punishment_time and
 * thirdText with tv_save.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseOne extends LayoutDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public TripleTextBaseOne(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
