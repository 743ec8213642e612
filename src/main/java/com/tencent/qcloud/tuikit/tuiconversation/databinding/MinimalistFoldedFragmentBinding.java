/*
 * Binds the minimalist_folded_fragment layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the single required child and stores it with the root in
 * an immutable holder. bind casts the root to LinearLayout, and a missing child ends in a
 * NullPointerException naming its resource, so a caller gets either a complete binding or an
 * exception.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.FoldedConversationLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistFoldedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoldedConversationLayout foldedConversationLayout;

  @NonNull
  public static MinimalistFoldedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistFoldedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. Attaching is done by hand afterwards so bind receives the inflated root
    // itself; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.minimalist_folded_fragment, parent, false);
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

  private MinimalistFoldedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FoldedConversationLayout foldedConversationLayout) {
    this.rootView = rootView;
    this.foldedConversationLayout = foldedConversationLayout;
  }

  @NonNull
  public static MinimalistFoldedFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.folded_conversation_layout;
      FoldedConversationLayout foldedConversationLayout = ViewFinder.findChild(id, rootView);
      if (foldedConversationLayout == null) {
        break missingId;
      }

      return new MinimalistFoldedFragmentBinding((LinearLayout) rootView, foldedConversationLayout
   );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
