/*
 * Binds the pop-up menu layout, whose FrameLayout root holds a single ListView. inflate produces
 * the root and hands it to bind. bind requires the list to be present and otherwise throws a
 * NullPointerException naming its id.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.R;

import views.ViewFinder;

public final class CorePopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView menuPopList;

  private CorePopMenuBinding(@NonNull FrameLayout rootView, @NonNull ListView menuPopList) {
    this.rootView = rootView;
    this.menuPopList = menuPopList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorePopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorePopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of parent. Attaching is
    // then done explicitly below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.core_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorePopMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    missingId: {
      id = R.id.menu_pop_list;
      ListView menuPopList = ViewFinder.findChild(id, rootView);
      if (menuPopList == null) {
        break missingId;
      }

      // Casting assumes a FrameLayout root; getRoot returns this same object typed as FrameLayout.
      return new CorePopMenuBinding((FrameLayout) rootView, menuPopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
