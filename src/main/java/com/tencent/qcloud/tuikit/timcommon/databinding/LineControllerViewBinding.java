/*
 * Binds the line controller row: a RelativeLayout root holding name and content texts, a switch, a
 * right arrow, top and bottom line views, a disable mask and two nested RelativeLayouts. inflate
 * creates the tree and hands it to bind, which checks nine ids one after another and only then
 * builds the binding. The first lookup that returns null stops binding with a NullPointerException
 * naming that id. Later ids are not checked.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.R;

import views.ViewFinder;

public final class LineControllerViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id; the same holds for
   * disableMask and topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentText;

  @NonNull
  public final View disableMask;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View topLine;

  @NonNull
  public final RelativeLayout viewContainer;

  private LineControllerViewBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Switch btnSwitch, @NonNull TextView content,
      @NonNull RelativeLayout contentText, @NonNull View disableMask, @NonNull TextView name,
      @NonNull ImageView rightArrow, @NonNull View topLine,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.disableMask = disableMask;
    this.name = name;
    this.rightArrow = rightArrow;
    this.topLine = topLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the row root rather than parent. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineControllerViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    // The lookup order is bottom_line, btnSwitch, content, contentText, disable_mask, name,
    // rightArrow, top_line, view_container. For a layout lacking only rightArrow, the first six
    // lookups succeed and the seventh breaks out with id equal to R.id.rightArrow, so the message
    // names it.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewFinder.findChild(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Switch btnSwitch = ViewFinder.findChild(id, rootView);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewFinder.findChild(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      RelativeLayout contentText = ViewFinder.findChild(id, rootView);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disable_mask;
      View disableMask = ViewFinder.findChild(id, rootView);
      if (disableMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewFinder.findChild(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewFinder.findChild(id, rootView);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewFinder.findChild(id, rootView);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = ViewFinder.findChild(id, rootView);
      if (viewContainer == null) {
        break missingId;
      }

      // Builds the binding only after all nine views were found; the cast requires a
      // RelativeLayout root.
      return new LineControllerViewBinding((RelativeLayout) rootView, bottomLine, btnSwitch,
          content, contentText, disableMask, name, rightArrow, topLine, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
