/*
 * Binds minimalist_folded_layout, whose LinearLayout root holds a title bar and a folded
 * conversation list, to final fields. inflate creates the tree and delegates to bind. bind
 * resolves both children in a fixed order and only then calls the private constructor, so a partly
 * filled binding cannot exist. Either child missing raises a NullPointerException carrying that
 * child's resource name.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.FoldedConversationListLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistFoldedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MinimalistTitleBar conversationTitle;

  @NonNull
  public final FoldedConversationListLayout foldedConversationList;

  @NonNull
  public static MinimalistFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistFoldedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root is added to it in the next step when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.minimalist_folded_layout, parent, false);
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

  private MinimalistFoldedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MinimalistTitleBar conversationTitle,
      @NonNull FoldedConversationListLayout foldedConversationList) {
    this.rootView = rootView;
    this.conversationTitle = conversationTitle;
    this.foldedConversationList = foldedConversationList;
  }

  @NonNull
  public static MinimalistFoldedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.conversation_title;
      MinimalistTitleBar conversationTitle = ViewFinder.findChild(id, rootView);
      if (conversationTitle == null) {
        break missingId;
      }

      // id is overwritten before each lookup. So when conversation_title is found but this list is
      // not, the error built after the block reports folded_conversation_list rather than the
      // title.
      id = R.id.folded_conversation_list;
      FoldedConversationListLayout foldedConversationList = ViewFinder.findChild(id, rootView);
      if (foldedConversationList == null) {
        break missingId;
      }

      return new MinimalistFoldedLayoutBinding((LinearLayout) rootView, conversationTitle,
          foldedConversationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
