/*
 * Abstract binding that holds seventeen final references into a panel layout, all set once by the
 * constructor. They are icon1, icon10 and icon100 with text1, text10 and text100; the AnimViews
 * ivCenter and ivCenterMake; the close, pool, rank, record and rule icons; swAnim and swRank,
 * which are plain ImageViews; and balanceLayout with balanceText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;

public abstract class SingingPanelBinding extends LayoutDataBinding {
  public final ImageView swAnim;

  public final LinearLayout balanceLayout;

  public final TextView balanceText;

  public final AnimView ivCenter;

  public final AnimView ivCenterMake;

  public final ImageView closeIcon;

  public final ImageView icon1;

  public final ImageView icon10;

  public final ImageView icon100;

  public final ImageView poolIcon;

  public final ImageView rankIcon;

  public final ImageView swRank;

  public final ImageView recordIcon;

  public final ImageView ruleIcon;

  public final TextView text1;

  public final TextView text10;

  public final TextView text100;

  /**
   * Four parameters are named differently from their fields: centerAnim fills ivCenter,
   * centerMakeAnim fills ivCenterMake, animSwitch fills swAnim and rankSwitch fills swRank.
   * Callers must follow this parameter order, not the field order.
   */
  public SingingPanelBinding(Object _bindingComponent, View _root,
      ImageView icon1, ImageView icon10, ImageView icon100, AnimView centerAnim,
      AnimView centerMakeAnim, ImageView closeIcon, ImageView poolIcon, ImageView rankIcon,
      ImageView recordIcon, ImageView ruleIcon, LinearLayout balanceLayout, ImageView animSwitch,
      ImageView rankSwitch, TextView text1, TextView text10, TextView text100,
      TextView balanceText) {
    super(_bindingComponent, _root, 0);
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon100 = icon100;
    this.ivCenter = centerAnim;
    this.ivCenterMake = centerMakeAnim;
    this.closeIcon = closeIcon;
    this.poolIcon = poolIcon;
    this.rankIcon = rankIcon;
    this.recordIcon = recordIcon;
    this.ruleIcon = ruleIcon;
    this.balanceLayout = balanceLayout;
    this.swAnim = animSwitch;
    this.swRank = rankSwitch;
    this.text1 = text1;
    this.text10 = text10;
    this.text100 = text100;
    this.balanceText = balanceText;
  }
}
