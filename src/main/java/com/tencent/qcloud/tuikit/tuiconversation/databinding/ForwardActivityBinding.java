/*
 * Exposes the empty_view RelativeLayout of the forward_activity layout under a LinearLayout root.
 * inflate creates the root, attaches it only when asked, and passes it to bind, which either
 * builds the binding or throws a NullPointerException carrying the resource name of the absent
 * view.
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

public final class ForwardActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout emptyView;

  private ForwardActivityBinding(LinearLayout rootView,
      RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ForwardActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForwardActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_activity, parent, false);
    // Attaching here instead of through the inflater keeps the returned root the inflated layout
    // itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForwardActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = (RelativeLayout) ViewFinder.findChildView(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      return new ForwardActivityBinding((LinearLayout) rootView, emptyView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
