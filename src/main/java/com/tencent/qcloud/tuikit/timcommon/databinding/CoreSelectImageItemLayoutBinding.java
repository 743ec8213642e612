/*
 * Binds one image-select item: the RelativeLayout root, a synthesized image, a default-image
 * button, a rounded border image and the selected-border area. bind looks up four children by id
 * in turn and stops at the first null, throwing with that id's name. Only after all four are found
 * does it build the binding. The item content field is not looked up but is the root itself, so
 * itemContent and getRoot() return the same view.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

import views.ViewFinder;

public final class CoreSelectImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SynthesizedImageView contentImage;

  @NonNull
  public final Button defaultImageLayout;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RoundCornerImageView selectBorder;

  @NonNull
  public final RelativeLayout selectedBorderArea;

  private CoreSelectImageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SynthesizedImageView contentImage, @NonNull Button defaultImageLayout,
      @NonNull RelativeLayout itemContent, @NonNull RoundCornerImageView selectBorder,
      @NonNull RelativeLayout selectedBorderArea) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.defaultImageLayout = defaultImageLayout;
    this.itemContent = itemContent;
    this.selectBorder = selectBorder;
    this.selectedBorderArea = selectedBorderArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSelectImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSelectImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_select_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSelectImageItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    // Four lookups run in the order content_image, default_image_layout, select_border,
    // selected_border_area. For example, if only select_border is absent, id equals
    // R.id.select_border when the block is left, and the message names it.
    missingId: {
      id = R.id.content_image;
      SynthesizedImageView contentImage = ViewFinder.findChild(id, rootView);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.default_image_layout;
      Button defaultImageLayout = ViewFinder.findChild(id, rootView);
      if (defaultImageLayout == null) {
        break missingId;
      }

      // The cast runs before the last two lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException even if later views are also missing.
      RelativeLayout itemContent = (RelativeLayout) rootView;

      id = R.id.select_border;
      RoundCornerImageView selectBorder = ViewFinder.findChild(id, rootView);
      if (selectBorder == null) {
        break missingId;
      }

      id = R.id.selected_border_area;
      RelativeLayout selectedBorderArea = ViewFinder.findChild(id, rootView);
      if (selectedBorderArea == null) {
        break missingId;
      }

      return new CoreSelectImageItemLayoutBinding((RelativeLayout) rootView, contentImage,
          defaultImageLayout, itemContent, selectBorder, selectedBorderArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
