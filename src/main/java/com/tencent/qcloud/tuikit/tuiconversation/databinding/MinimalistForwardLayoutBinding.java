/*
 * Binds minimalist_forward_layout, whose root is a FrameLayout rather than a LinearLayout, and
 * exposes a cancel TextView and a ConversationListLayout. getRoot and the constructor are typed to
 * FrameLayout, and bind casts the given root to it. The lookups check cancel_button first, so if
 * both children are missing only cancel_button is reported.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.ConversationListLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public static MinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added afterwards,
    // which throws a NullPointerException if parent was left null.
    View root = inflater.inflate(R.layout.minimalist_forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private MinimalistForwardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConversationListLayout conversationList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.conversationList = conversationList;
  }

  @NonNull
  public static MinimalistForwardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewFinder.findChild(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.conversation_list;
      ConversationListLayout conversationList = ViewFinder.findChild(id, rootView);
      if (conversationList == null) {
        break missingId;
      }

      // Construction happens only after both lookups pass, so both public fields are non-null
      // whenever a binding exists.
      return new MinimalistForwardLayoutBinding((FrameLayout) rootView, cancelButton,
          conversationList);
    }
    // getResourceName turns the numeric id into its full resource name. This line is reached only
    // through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
