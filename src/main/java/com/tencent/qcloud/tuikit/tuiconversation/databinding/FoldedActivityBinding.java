/*
 * Binds the folded_activity layout to a typed holder. Both inflate overloads build the view tree
 * and pass its root to bind, which looks up the one required child, empty_view, and either returns
 * the binding or throws a NullPointerException naming the missing ID.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class FoldedActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout emptyView;

  private FoldedActivityBinding(LinearLayout rootView, RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FoldedActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FoldedActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while false leaves
    // attaching to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.folded_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FoldedActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = (RelativeLayout) ViewFinder.findChildView(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      return new FoldedActivityBinding((LinearLayout) rootView, emptyView);
    }
    // Reached only by the break, with id still holding empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
