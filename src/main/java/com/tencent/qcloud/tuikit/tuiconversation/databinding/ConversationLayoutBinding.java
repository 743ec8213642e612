/*
 * Gives typed access to the conversation screen's outer LinearLayout and the
 * ConversationListLayout inside it. inflate builds R.layout.conversation_layout and passes the
 * root to bind, which requires the conversation_list child; without it no binding is returned, and
 * a NullPointerException names the missing id.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

import views.ViewFinder;

public final class ConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which bind
    // expects; when attachToParent is true the view is added to parent afterwards, so parent must
    // not be null then.
    View root = inflater.inflate(R.layout.conversation_layout, parent, false);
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

  private ConversationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationListLayout conversationList) {
    this.rootView = rootView;
    this.conversationList = conversationList;
  }

  @NonNull
  public static ConversationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_list;
      // The cast assumes the view with this id is a ConversationListLayout; a different type
      // throws ClassCastException before the null check runs.
      ConversationListLayout conversationList = (ConversationListLayout) ViewFinder.findChildViewById(id, rootView);
      if (conversationList == null) {
        break missingId;
      }

      return new ConversationLayoutBinding((LinearLayout) rootView, conversationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
