/*
 * Binds one page of the beginner guide: a FrameLayout root with an image view. inflate creates the
 * page, and bind confirms that center_image is present before building the binding. When it is
 * absent, the thrown NullPointerException message names that id.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.R;

import views.ViewFinder;

public final class LayoutBeginnerGuideItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView centerImage;

  private LayoutBeginnerGuideItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView centerImage) {
    this.rootView = rootView;
    this.centerImage = centerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the page comes back detached and
    // without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the page root itself, which bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_beginner_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeginnerGuideItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = ViewFinder.findChild(id, rootView);
      if (centerImage == null) {
        break missingId;
      }

      return new LayoutBeginnerGuideItemBinding((FrameLayout) rootView, centerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
