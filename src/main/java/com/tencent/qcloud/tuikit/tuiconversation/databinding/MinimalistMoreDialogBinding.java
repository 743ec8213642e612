/*
 * Binds minimalist_more_dialog, a RelativeLayout dialog body holding action TextViews, a
 * LinearLayout of actions and a cancel button. Six children are resolved by id. The seventh field,
 * moreLayout, is not looked up but is the root itself, so moreLayout and getRoot return the same
 * view. A missing child yields a NullPointerException naming its resource.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistMoreDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearChat;

  @NonNull
  public final TextView deleteChat;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView notDisplay;

  @NonNull
  public final TextView topSet;

  @NonNull
  public static MinimalistMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; addView afterwards attaches on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.minimalist_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MinimalistMoreDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView clearChat, @NonNull TextView deleteChat,
      @NonNull LinearLayout layoutActions, @NonNull RelativeLayout moreLayout,
      @NonNull TextView notDisplay, @NonNull TextView topSet) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearChat = clearChat;
    this.deleteChat = deleteChat;
    this.layoutActions = layoutActions;
    this.moreLayout = moreLayout;
    this.notDisplay = notDisplay;
    this.topSet = topSet;
  }

  @NonNull
  public static MinimalistMoreDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cancel_button is checked first, so it is the one reported whenever it is missing, whatever
      // the state of the others.
      id = R.id.cancel_button;
      TextView cancelButton = ViewFinder.findChild(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_chat;
      TextView clearChat = ViewFinder.findChild(id, rootView);
      if (clearChat == null) {
        break missingId;
      }

      id = R.id.delete_chat;
      TextView deleteChat = ViewFinder.findChild(id, rootView);
      if (deleteChat == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewFinder.findChild(id, rootView);
      if (layoutActions == null) {
        break missingId;
      }

      // No lookup and no change to id happen here: moreLayout is rootView cast to RelativeLayout.
      // If not_display below is missing, id already holds not_display, so the message is still
      // right. A root that is not a RelativeLayout fails here with a ClassCastException before the
      // remaining lookups run.
      RelativeLayout moreLayout = (RelativeLayout) rootView;

      id = R.id.not_display;
      TextView notDisplay = ViewFinder.findChild(id, rootView);
      if (notDisplay == null) {
        break missingId;
      }

      id = R.id.top_set;
      TextView topSet = ViewFinder.findChild(id, rootView);
      if (topSet == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as moreLayout, after the same cast.
      return new MinimalistMoreDialogBinding((RelativeLayout) rootView, cancelButton, clearChat,
          deleteChat, layoutActions, moreLayout, notDisplay, topSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
