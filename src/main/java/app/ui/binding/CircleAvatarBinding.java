/*
 * View binding holder for a layout whose root is a LinearLayout containing two circular avatars, a
 * RecyclerView, a title bar and three text views. It only stores the references it is given, and
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleAvatarBinding implements ViewBinding {
  public final LinearLayout root;

  public final CircleImageView leftAvatar;

  public final CircleImageView rightAvatar;

  public final RecyclerView recyclerView;

  public final TitleBarView titleBar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Each argument is stored as given, with no lookup and no null check, so the caller must pass
   * the views in the declared order.
   */
  public CircleAvatarBinding(LinearLayout root, CircleImageView leftAvatar,
      CircleImageView rightAvatar, RecyclerView recyclerView,
      TitleBarView titleBar, TextView firstText, TextView secondText,
      TextView thirdText) {
    this.root = root;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
