/*
 * Binds the selection screen layout, holding its edit box, title bar and list alongside the
 * LinearLayout root. Both inflate overloads delegate to bind, which fetches the three views in a
 * fixed order: edit text, then title bar, then list. bind builds the binding only if each of them
 * is non-null. Callers then reach the views through the public final fields.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

import views.ViewFinder;

public final class CoreMinimalistSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContentEt;

  @NonNull
  public final MinimalistTitleBar editTitleBar;

  @NonNull
  public final RecyclerView selectList;

  private CoreMinimalistSelectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContentEt, @NonNull MinimalistTitleBar editTitleBar,
      @NonNull RecyclerView selectList) {
    this.rootView = rootView;
    this.editContentEt = editContentEt;
    this.editTitleBar = editTitleBar;
    this.selectList = selectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreMinimalistSelectionActivityBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMinimalistSelectionActivityBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.core_minimalist_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreMinimalistSelectionActivityBinding bind(@NonNull final View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    // Lookup order decides which id is reported. If the edit text and title bar are found but
    // select_list is not, id still equals R.id.select_list when the block is left, and the
    // exception message carries that resource's name. Only the first missing view is reported,
    // even when several are absent.
    missingId: {
      id = R.id.edit_content_et;
      EditText editContentEt = ViewFinder.findChild(id, rootView);
      if (editContentEt == null) {
        break missingId;
      }

      id = R.id.edit_title_bar;
      MinimalistTitleBar editTitleBar = ViewFinder.findChild(id, rootView);
      if (editTitleBar == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewFinder.findChild(id, rootView);
      if (selectList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CoreMinimalistSelectionActivityBinding((LinearLayout) rootView, editContentEt,
          editTitleBar, selectList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
