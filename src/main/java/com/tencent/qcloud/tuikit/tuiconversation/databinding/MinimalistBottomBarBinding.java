/*
 * Binds the minimalist_bottom_bar layout, whose RelativeLayout root doubles as the bottomLayout
 * field, plus four TextView children: delete_chat, divide_line, mark_read and not_display. bind
 * takes the root as bottomLayout without any lookup, then finds the four children in that order
 * and throws for the first absent one.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistBottomBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout bottomLayout;

  public final TextView deleteChat;

  public final TextView divideLine;

  public final TextView markRead;

  public final TextView notDisplay;

  private MinimalistBottomBarBinding(RelativeLayout rootView,
      RelativeLayout bottomLayout, TextView deleteChat,
      TextView divideLine, TextView markRead, TextView notDisplay) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deleteChat = deleteChat;
    this.divideLine = divideLine;
    this.markRead = markRead;
    this.notDisplay = notDisplay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MinimalistBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinimalistBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimalist_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MinimalistBottomBarBinding bind(View rootView) {
    int id;
    // The root cast below happens before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-ID exception; id is first assigned at
    // delete_chat, before any break.
    missingId: {
      // The root view itself is the bottom layout.
      RelativeLayout bottomLayout = (RelativeLayout) rootView;

      id = R.id.delete_chat;
      TextView deleteChat = (TextView) ViewFinder.findChildView(id, rootView);
      if (deleteChat == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // divide_line is bound as a TextView; the cast fails if the layout declares it as another
      // View type.
      TextView divideLine = (TextView) ViewFinder.findChildView(id, rootView);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.mark_read;
      TextView markRead = (TextView) ViewFinder.findChildView(id, rootView);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.not_display;
      TextView notDisplay = (TextView) ViewFinder.findChildView(id, rootView);
      if (notDisplay == null) {
        break missingId;
      }

      // The same RelativeLayout is passed for both rootView and bottomLayout, so getRoot() and
      // bottomLayout return one object and changes through either affect both.
      return new MinimalistBottomBarBinding(bottomLayout, bottomLayout, deleteChat, divideLine,
          markRead, notDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
