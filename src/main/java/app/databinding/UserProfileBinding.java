/*
 * Abstract binding that holds seventeen final view references for one layout, each set once by the
 * constructor. They are a ShapeableImageView (imgHead), a GenderLevelLabel, a PrettyNumLabel, a
 * RecyclerView (rvGiftwall), an SVGAImageView, a LinearLayout, two icons and nine TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

public abstract class UserProfileBinding extends LayoutDataBinding {
  public final ShapeableImageView imgHead;

  public final ImageView closeIcon;

  public final TextView atSomeoneText;

  public final TextView chatText;

  public final TextView followText;

  public final TextView goPersonalText;

  public final TextView tvGuildName;

  public final ImageView moreIcon;

  public final TextView lighton;

  public final GenderLevelLabel glLabel;

  public final LinearLayout relationLayout;

  public final TextView nameText;

  public final TextView name2Text;

  public final PrettyNumLabel prettyNumLabel;

  public final TextView sendGiftText;

  public final RecyclerView rvGiftwall;

  public final SVGAImageView svgaView;

  /**
   * Parameters run in a different order from the fields, and five are named differently:
   * genderLabel fills glLabel, avatarImage fills imgHead, lightonText fills lighton, giftWallList
   * fills rvGiftwall and guildNameText fills tvGuildName. The last eight parameters are all
   * TextViews, so two of them swapped by a caller still compile but put text in the wrong views.
   */
  public UserProfileBinding(Object _bindingComponent, View _root,
      GenderLevelLabel genderLabel, ShapeableImageView avatarImage, ImageView closeIcon,
      ImageView moreIcon, TextView lightonText, LinearLayout relationLayout,
      PrettyNumLabel prettyNumLabel, RecyclerView giftWallList, SVGAImageView svgaView,
      TextView atSomeoneText, TextView chatText, TextView followText, TextView goPersonalText,
      TextView guildNameText, TextView nameText, TextView name2Text, TextView sendGiftText) {
    super(_bindingComponent, _root, 0);
    this.glLabel = genderLabel;
    this.imgHead = avatarImage;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.lighton = lightonText;
    this.relationLayout = relationLayout;
    this.prettyNumLabel = prettyNumLabel;
    this.rvGiftwall = giftWallList;
    this.svgaView = svgaView;
    this.atSomeoneText = atSomeoneText;
    this.chatText = chatText;
    this.followText = followText;
    this.goPersonalText = goPersonalText;
    this.tvGuildName = guildNameText;
    this.nameText = nameText;
    this.name2Text = name2Text;
    this.sendGiftText = sendGiftText;
  }
}
