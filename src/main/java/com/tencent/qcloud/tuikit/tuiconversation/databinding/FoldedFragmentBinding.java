/*
 * Wraps the folded_fragment layout so callers get its FoldedConversationLayout child as a typed
 * field. inflate builds the tree without attaching it, optionally adds it to the parent, then
 * delegates to bind; bind also works on a root inflated elsewhere, and it fails fast with a
 * NullPointerException if folded_conversation_layout cannot be found.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.FoldedConversationLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class FoldedFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FoldedConversationLayout foldedConversationLayout;

  private FoldedFragmentBinding(LinearLayout rootView,
      FoldedConversationLayout foldedConversationLayout) {
    this.rootView = rootView;
    this.foldedConversationLayout = foldedConversationLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FoldedFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static FoldedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folded_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FoldedFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.folded_conversation_layout;
      FoldedConversationLayout foldedConversationLayout =
          (FoldedConversationLayout) ViewFinder.findChildView(id, rootView);
      if (foldedConversationLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the type getRoot
      // returns.
      return new FoldedFragmentBinding((LinearLayout) rootView, foldedConversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
