/*
 * Binds the forward_conversation_selector_item layout, giving typed access to its
 * ConversationIconView under a LinearLayout root. The one-argument inflate yields a detached root
 * for the caller to place, the three-argument form can add it to a parent, and both finish in
 * bind, which requires conversation_user_icon_view to exist.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ForwardConversationSelectorItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConversationIconView conversationUserIconView;

  private ForwardConversationSelectorItemBinding(LinearLayout rootView,
      ConversationIconView conversationUserIconView) {
    this.rootView = rootView;
    this.conversationUserIconView = conversationUserIconView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ForwardConversationSelectorItemBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ForwardConversationSelectorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_conversation_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForwardConversationSelectorItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_user_icon_view;
      ConversationIconView conversationUserIconView =
          (ConversationIconView) ViewFinder.findChildView(id, rootView);
      if (conversationUserIconView == null) {
        break missingId;
      }

      // The ConversationIconView here is the classicui widget class, per the import, not the
      // minimalistui one bound in this package's minimalist item layout.
      return new ForwardConversationSelectorItemBinding((LinearLayout) rootView, conversationUserIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
