/*
 * Binds one conversation row of minimalistui_conversation_forward_list_item_layout. Its root is a
 * SwipeLayout, and its ten looked-up children include a left item area, a second bottom wrapper,
 * mark-read and more action views with their images and texts, a not-display label and a selection
 * CheckBox. bind resolves those ten by id, then takes swipe from the root itself, so swipe and
 * getRoot refer to one view. The private constructor receives all eleven views at once, which
 * keeps every public field final and non-null.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.swipe.SwipeLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistuiConversationForwardListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper2;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final RelativeLayout markRead;

  @NonNull
  public final ImageView markReadImage;

  @NonNull
  public final TextView markReadText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RelativeLayout moreView;

  @NonNull
  public final TextView notDisplay;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public static MinimalistuiConversationForwardListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistuiConversationForwardListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, with parent used only for layout params. addView runs only
    // when attachToParent is true and then needs a non-null parent, or a NullPointerException
    // follows.
    View root = inflater.inflate(R.layout.minimalistui_conversation_forward_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  private MinimalistuiConversationForwardListItemLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper2, @NonNull LinearLayout itemLeft,
      @NonNull RelativeLayout markRead, @NonNull ImageView markReadImage,
      @NonNull TextView markReadText, @NonNull ImageView moreImage, @NonNull TextView moreText,
      @NonNull RelativeLayout moreView, @NonNull TextView notDisplay,
      @NonNull CheckBox selectCheckbox, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.bottomWrapper2 = bottomWrapper2;
    this.itemLeft = itemLeft;
    this.markRead = markRead;
    this.markReadImage = markReadImage;
    this.markReadText = markReadText;
    this.moreImage = moreImage;
    this.moreText = moreText;
    this.moreView = moreView;
    this.notDisplay = notDisplay;
    this.selectCheckbox = selectCheckbox;
    this.swipe = swipe;
  }

  @NonNull
  public static MinimalistuiConversationForwardListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the resource ids, from bottom_wrapper_2 to
    // select_checkbox, and the first null breaks out. So with mark_read_image and more_view both
    // absent, only mark_read_image is named in the exception.
    missingId: {
      id = R.id.bottom_wrapper_2;
      LinearLayout bottomWrapper2 = ViewFinder.findChild(id, rootView);
      if (bottomWrapper2 == null) {
        break missingId;
      }

      id = R.id.item_left;
      LinearLayout itemLeft = ViewFinder.findChild(id, rootView);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.mark_read;
      RelativeLayout markRead = ViewFinder.findChild(id, rootView);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.mark_read_image;
      ImageView markReadImage = ViewFinder.findChild(id, rootView);
      if (markReadImage == null) {
        break missingId;
      }

      id = R.id.mark_read_text;
      TextView markReadText = ViewFinder.findChild(id, rootView);
      if (markReadText == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = ViewFinder.findChild(id, rootView);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewFinder.findChild(id, rootView);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.more_view;
      RelativeLayout moreView = ViewFinder.findChild(id, rootView);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.not_display;
      TextView notDisplay = ViewFinder.findChild(id, rootView);
      if (notDisplay == null) {
        break missingId;
      }

      // select_checkbox is the last id looked up. Once it is found, id keeps its value but is
      // never read again, since the block can only return from here on.
      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewFinder.findChild(id, rootView);
      if (selectCheckbox == null) {
        break missingId;
      }

      // swipe needs no lookup because it is the root. The cast throws a ClassCastException if the
      // inflated root is not a SwipeLayout; past this point only the constructor call remains.
      SwipeLayout swipe = (SwipeLayout) rootView;

      return new MinimalistuiConversationForwardListItemLayoutBinding((SwipeLayout) rootView,
          bottomWrapper2, itemLeft, markRead, markReadImage, markReadText, moreImage, moreText,
          moreView, notDisplay, selectCheckbox, swipe);
    }
    // Reached only through a break, so getResourceName receives the id of a view that was looked
    // up and not found, never one belonging to swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
