/*
 * Wraps the image-select layout: inflate builds the view tree and passes its root to bind. bind
 * looks up the grid and the title bar by id and keeps them, with the root, in final fields. Both
 * ways of building end in bind, so a binding exists only when both required views were found.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

import views.ViewFinder;

public final class CoreMinimalistActivityImageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageSelectGrid;

  @NonNull
  public final MinimalistTitleBar imageSelectTitle;

  private CoreMinimalistActivityImageSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageSelectGrid, @NonNull MinimalistTitleBar imageSelectTitle) {
    this.rootView = rootView;
    this.imageSelectGrid = imageSelectGrid;
    this.imageSelectTitle = imageSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which is what bind needs; parent, if given, still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    final View root = inflater.inflate(R.layout.core_minimalist_activity_image_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding bind(@NonNull final View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.image_select_grid;
      RecyclerView imageSelectGrid = ViewFinder.findChild(id, rootView);
      if (imageSelectGrid == null) {
        break missingId;
      }

      id = R.id.image_select_title;
      MinimalistTitleBar imageSelectTitle = ViewFinder.findChild(id, rootView);
      if (imageSelectTitle == null) {
        break missingId;
      }

      return new CoreMinimalistActivityImageSelectLayoutBinding((LinearLayout) rootView,
          imageSelectGrid, imageSelectTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
