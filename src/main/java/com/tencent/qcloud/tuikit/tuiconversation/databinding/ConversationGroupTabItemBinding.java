/*
 * Wraps the inflated group tab item layout in a typed holder. inflate builds
 * R.layout.conversation_group_tab_item and hands its root to bind, which looks up the title and
 * unread text views and fails fast if either is absent. The root is also exposed as tabItem, so
 * tabItem and getRoot return the same LinearLayout.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import views.ViewFinder;

public final class ConversationGroupTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabUnread;

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // left to the next step, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.conversation_group_tab_item, parent, false);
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

  private ConversationGroupTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabItem, @NonNull TextView tabTitle, @NonNull TextView tabUnread) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabTitle = tabTitle;
    this.tabUnread = tabUnread;
  }

  @NonNull
  public static ConversationGroupTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that was
    // missing; for example, if tab_title is found but tab_unread is not, the exception names
    // tab_unread.
    missingId: {
      // tabItem is the root itself cast, not a child lookup; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout tabItem = (LinearLayout) rootView;

      id = R.id.tab_title;
      TextView tabTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_unread;
      TextView tabUnread = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tabUnread == null) {
        break missingId;
      }

      return new ConversationGroupTabItemBinding((LinearLayout) rootView, tabItem, tabTitle,
          tabUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
