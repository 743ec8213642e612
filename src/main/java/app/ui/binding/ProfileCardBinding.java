/*
 * View binding holder for a profile card layout rooted at a LinearLayout. It stores fifteen view
 * references passed in by the caller: a ConstraintLayout container, two gender and level labels,
 * two shapeable images, a badge image, a title bar, a rounded tag text and six plain text views.
 * getRoot returns the LinearLayout. Nothing is looked up or checked, so each field is exactly the
 * argument given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.RoundedTextView;
import com.star.cosmo.common.view.TitleBarView;

public final class ProfileCardBinding implements ViewBinding {
  public final LinearLayout root;

  public final ConstraintLayout container;

  public final GenderLevelLabel genderLevelLabel;

  public final GenderLevelLabel secondGenderLevelLabel;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView coverImage;

  public final ImageView badgeImage;

  public final TitleBarView titleBar;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView cityText;

  public final RoundedTextView tagText;

  public final TextView infoText;

  public final TextView bioText;

  public final TextView actionText;

  /**
   * Argument order matters. The two GenderLevelLabel parameters share a type, as do the two
   * ShapeableImageView parameters and the six TextView parameters, so swapping any of them still
   * compiles but binds the wrong views.
   */
  public ProfileCardBinding(LinearLayout root, ConstraintLayout container,
      GenderLevelLabel genderLevelLabel,
      GenderLevelLabel secondGenderLevelLabel,
      ShapeableImageView avatarImage, ShapeableImageView coverImage,
      ImageView badgeImage, TitleBarView titleBar, TextView nameText,
      TextView ageText, TextView cityText, RoundedTextView tagText,
      TextView infoText, TextView bioText, TextView actionText) {
    this.root = root;
    this.container = container;
    this.genderLevelLabel = genderLevelLabel;
    this.secondGenderLevelLabel = secondGenderLevelLabel;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.tagText = tagText;
    this.infoText = infoText;
    this.bioText = bioText;
    this.actionText = actionText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
