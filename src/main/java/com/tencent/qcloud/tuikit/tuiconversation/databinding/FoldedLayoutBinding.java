/*
 * Gives typed access to the title bar and folded conversation list inside the folded_layout view
 * tree. inflate produces the root and bind resolves the two required children in a fixed order,
 * title first and list second; the first lookup that yields null ends the search, and the
 * resulting exception names that view's ID.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.FoldedConversationListLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class FoldedLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBarLayout conversationTitle;

  public final FoldedConversationListLayout foldedConversationList;

  private FoldedLayoutBinding(LinearLayout rootView,
      TitleBarLayout conversationTitle,
      FoldedConversationListLayout foldedConversationList) {
    this.rootView = rootView;
    this.conversationTitle = conversationTitle;
    this.foldedConversationList = foldedConversationList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FoldedLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FoldedLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folded_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FoldedLayoutBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break out of this labeled block, it
    // still names the view that was not found.
    missingId: {
      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = (TitleBarLayout) ViewFinder.findChildView(id, rootView);
      if (conversationTitle == null) {
        break missingId;
      }

      // Example: if conversation_title resolves but folded_conversation_list does not, id is
      // folded_conversation_list when the break happens, so the message names that ID.
      id = R.id.folded_conversation_list;
      FoldedConversationListLayout foldedConversationList =
          (FoldedConversationListLayout) ViewFinder.findChildView(id, rootView);
      if (foldedConversationList == null) {
        break missingId;
      }

      return new FoldedLayoutBinding((LinearLayout) rootView, conversationTitle,
          foldedConversationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
