/*
 * Holds eight views as public final fields: two ImageViews, two CircleImageViews and four
 * TextViews, each assigned once in the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBase extends LayoutDataBinding {
  public final ImageView frameImage;

  public final ImageView badgeImage;

  public final CircleImageView avatarView;

  public final CircleImageView ownerAvatar;

  public final TextView nameText;

  public final TextView idText;

  public final TextView fansText;

  public final TextView followText;

  public UserCardBase(Object _bindingComponent, View _root, ImageView frameImage,
      ImageView badgeImage, CircleImageView avatarView, CircleImageView ownerAvatar,
      TextView nameText, TextView idText, TextView fansText, TextView followText) {
    // All eight are assigned only after this super call, so they are still null while
    // LayoutDataBinding's constructor runs. The third argument is always 0 here.
    super(_bindingComponent, _root, 0);
    this.frameImage = frameImage;
    this.badgeImage = badgeImage;
    this.avatarView = avatarView;
    this.ownerAvatar = ownerAvatar;
    this.nameText = nameText;
    this.idText = idText;
    this.fansText = fansText;
    this.followText = followText;
  }
}
