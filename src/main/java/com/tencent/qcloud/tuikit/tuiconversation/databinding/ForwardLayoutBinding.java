/*
 * Binds the forward_layout view tree, exposing a ConversationListLayout and a TitleBarLayout under
 * a LinearLayout root. Unlike the folded_layout binding, bind here resolves the list before the
 * title, so when both are missing the exception names conversation_list.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ForwardLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConversationListLayout conversationList;

  public final TitleBarLayout conversationTitle;

  private ForwardLayoutBinding(LinearLayout rootView,
      ConversationListLayout conversationList,
      TitleBarLayout conversationTitle) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ForwardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForwardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForwardLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: conversation_list is checked first, and a null
      // result breaks out before conversation_title is searched.
      id = R.id.conversation_list;
      ConversationListLayout conversationList =
          (ConversationListLayout) ViewFinder.findChildView(id, rootView);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = (TitleBarLayout) ViewFinder.findChildView(id, rootView);
      if (conversationTitle == null) {
        break missingId;
      }

      return new ForwardLayoutBinding((LinearLayout) rootView, conversationList,
          conversationTitle);
    }
    // Only the ID assigned just before the failing lookup is reported, never a list of every
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
