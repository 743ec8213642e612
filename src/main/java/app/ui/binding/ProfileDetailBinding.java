/*
 * View binding holder for a profile detail layout rooted at a FrameLayout. It keeps seventeen
 * references supplied by the caller: a ConstraintLayout container, three more FrameLayouts, two
 * RecyclerViews, two circular avatars, a LinearLayout and seven text views. getRoot hands back the
 * root FrameLayout, and the constructor only assigns fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileDetailBinding implements ViewBinding {
  public final FrameLayout root;

  public final ConstraintLayout container;

  public final FrameLayout leftFrame;

  public final RecyclerView recyclerView;

  public final CircleImageView leftAvatar;

  public final CircleImageView rightAvatar;

  public final TextView nameText;

  public final LinearLayout infoLayout;

  public final FrameLayout rightFrame;

  public final RecyclerView gridRecyclerView;

  public final TextView tagText;

  public final FrameLayout actionFrame;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  /**
   * Many parameters share a type: four FrameLayouts including the root, two RecyclerViews, two
   * avatars and seven TextViews. Because of this, the compiler cannot catch arguments passed in
   * the wrong order.
   */
  public ProfileDetailBinding(FrameLayout root, ConstraintLayout container,
      FrameLayout leftFrame, RecyclerView recyclerView,
      CircleImageView leftAvatar, CircleImageView rightAvatar,
      TextView nameText, LinearLayout infoLayout,
      FrameLayout rightFrame, RecyclerView gridRecyclerView,
      TextView tagText, FrameLayout actionFrame, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    this.root = root;
    this.container = container;
    this.leftFrame = leftFrame;
    this.recyclerView = recyclerView;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.rightFrame = rightFrame;
    this.gridRecyclerView = gridRecyclerView;
    this.tagText = tagText;
    this.actionFrame = actionFrame;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
