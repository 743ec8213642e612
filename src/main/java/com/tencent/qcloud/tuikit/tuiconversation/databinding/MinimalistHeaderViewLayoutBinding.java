/*
 * Binds minimalist_header_view_layout, a LinearLayout header with two ImageViews and four
 * TextViews, including separate editButton and editDone views, to public final fields. inflate
 * creates the tree and bind resolves each child, returning a complete binding or throwing a
 * NullPointerException that names the first absent child. The six lookups run in alphabetical
 * order of their ids, and that order decides which id is reported when several are missing.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createNewButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView editDone;

  @NonNull
  public final ImageView homeRtcube;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRtcube;

  @NonNull
  public static MinimalistHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this header's root; addView runs only on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.minimalist_header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private MinimalistHeaderViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView createNewButton, @NonNull TextView editButton, @NonNull TextView editDone,
      @NonNull ImageView homeRtcube, @NonNull TextView title, @NonNull TextView titleRtcube) {
    this.rootView = rootView;
    this.createNewButton = createNewButton;
    this.editButton = editButton;
    this.editDone = editDone;
    this.homeRtcube = homeRtcube;
    this.title = title;
    this.titleRtcube = titleRtcube;
  }

  @NonNull
  public static MinimalistHeaderViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break id names the exact child that was
    // null. For example, with create_new_button and edit_button present but edit_done absent, the
    // message ends in edit_done even if title is also missing.
    missingId: {
      id = R.id.create_new_button;
      ImageView createNewButton = ViewFinder.findChild(id, rootView);
      if (createNewButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewFinder.findChild(id, rootView);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_done;
      TextView editDone = ViewFinder.findChild(id, rootView);
      if (editDone == null) {
        break missingId;
      }

      id = R.id.home_rtcube;
      ImageView homeRtcube = ViewFinder.findChild(id, rootView);
      if (homeRtcube == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChild(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rtcube;
      TextView titleRtcube = ViewFinder.findChild(id, rootView);
      if (titleRtcube == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a wrongly typed root shows up as a
      // ClassCastException only when every child exists.
      return new MinimalistHeaderViewLayoutBinding((LinearLayout) rootView, createNewButton,
          editButton, editDone, homeRtcube, title, titleRtcube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
