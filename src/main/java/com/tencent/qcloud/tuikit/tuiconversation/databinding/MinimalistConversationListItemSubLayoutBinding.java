/*
 * Binds the minimalist_conversation_list_item_sub_layout view tree, resolving fourteen required
 * children under a LinearLayout root into public final fields. The children are six TextViews, two
 * UnreadCountTextViews, three ImageViews, a RelativeLayout, the minimalistui ConversationIconView
 * and a plain View. inflate creates the root and hands it to bind, which checks every child in a
 * fixed order and throws on the first missing one, so the fields of a returned binding are never
 * null.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.ConversationIconView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistConversationListItemSubLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView conversationAtAll;

  public final TextView conversationAtMe;

  public final TextView conversationDraft;

  public final ConversationIconView conversationIcon;

  public final TextView conversationLastMsg;

  /**
   * This field and conversationUnread share the UnreadCountTextView type but are separate views
   * with separate IDs, conversation_not_disturb_unread and conversation_unread.
   */
  public final UnreadCountTextView conversationNotDisturbUnread;

  public final TextView conversationTime;

  public final TextView conversationTitle;

  public final UnreadCountTextView conversationUnread;

  public final ImageView messageStatusFailed;

  public final RelativeLayout messageStatusLayout;

  public final ImageView messageStatusSending;

  public final ImageView notDisturb;

  /**
   * Typed as plain View, so bind performs no cast on it and any element with ID user_status
   * satisfies the lookup.
   */
  public final View userStatus;

  /**
   * Called only from bind after all fourteen lookups succeed; the parameter order must match the
   * argument order there, since several neighbours share a type and a swap would still compile.
   */
  private MinimalistConversationListItemSubLayoutBinding(LinearLayout rootView,
      TextView conversationAtAll, TextView conversationAtMe,
      TextView conversationDraft, ConversationIconView conversationIcon,
      TextView conversationLastMsg,
      UnreadCountTextView conversationNotDisturbUnread,
      TextView conversationTime, TextView conversationTitle,
      UnreadCountTextView conversationUnread, ImageView messageStatusFailed,
      RelativeLayout messageStatusLayout, ImageView messageStatusSending,
      ImageView notDisturb, View userStatus) {
    this.rootView = rootView;
    this.conversationAtAll = conversationAtAll;
    this.conversationAtMe = conversationAtMe;
    this.conversationDraft = conversationDraft;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationNotDisturbUnread = conversationNotDisturbUnread;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.notDisturb = notDisturb;
    this.userStatus = userStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MinimalistConversationListItemSubLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinimalistConversationListItemSubLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required for addView; with false and a parent,
    // the inflater still builds the root's layout params from that parent.
    View root = inflater.inflate(R.layout.minimalist_conversation_list_item_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MinimalistConversationListItemSubLayoutBinding bind(View rootView) {
    // id always holds the ID of the lookup in progress, so a break from any of the fourteen checks
    // leaves the exact missing ID for the message after the block.
    int id;
    missingId: {
      id = R.id.conversation_at_all;
      TextView conversationAtAll = (TextView) ViewFinder.findChildView(id, rootView);
      if (conversationAtAll == null) {
        break missingId;
      }

      id = R.id.conversation_at_me;
      TextView conversationAtMe = (TextView) ViewFinder.findChildView(id, rootView);
      if (conversationAtMe == null) {
        break missingId;
      }

      id = R.id.conversation_draft;
      TextView conversationDraft = (TextView) ViewFinder.findChildView(id, rootView);
      if (conversationDraft == null) {
        break missingId;
      }

      // Casts to the minimalistui ConversationIconView; another icon class under conversation_icon
      // would throw ClassCastException here rather than the missing-view exception.
      id = R.id.conversation_icon;
      ConversationIconView conversationIcon =
          (ConversationIconView) ViewFinder.findChildView(id, rootView);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = (TextView) ViewFinder.findChildView(id, rootView);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_not_disturb_unread;
      UnreadCountTextView conversationNotDisturbUnread =
          (UnreadCountTextView) ViewFinder.findChildView(id, rootView);
      if (conversationNotDisturbUnread == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) ViewFinder.findChildView(id, rootView);
      if (conversationTime == null) {
        break missingId;
      }

      // Bound as a TextView here, while the folded and forward layouts bind the same
      // R.id.conversation_title as a TitleBarLayout, so one ID maps to different widget types per
      // layout.
      id = R.id.conversation_title;
      TextView conversationTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread =
          (UnreadCountTextView) ViewFinder.findChildView(id, rootView);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.message_status_failed;
      ImageView messageStatusFailed = (ImageView) ViewFinder.findChildView(id, rootView);
      if (messageStatusFailed == null) {
        break missingId;
      }

      // Example: if message_status_layout is missing, conversation_at_all through
      // message_status_failed have already passed, message_status_sending onward are skipped, and
      // the exception names message_status_layout.
      id = R.id.message_status_layout;
      RelativeLayout messageStatusLayout = (RelativeLayout) ViewFinder.findChildView(id, rootView);
      if (messageStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_status_sending;
      ImageView messageStatusSending = (ImageView) ViewFinder.findChildView(id, rootView);
      if (messageStatusSending == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = (ImageView) ViewFinder.findChildView(id, rootView);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.user_status;
      View userStatus = ViewFinder.findChildView(id, rootView);
      if (userStatus == null) {
        break missingId;
      }

      return new MinimalistConversationListItemSubLayoutBinding((LinearLayout) rootView,
          conversationAtAll, conversationAtMe, conversationDraft, conversationIcon,
          conversationLastMsg, conversationNotDisturbUnread, conversationTime, conversationTitle,
          conversationUnread, messageStatusFailed, messageStatusLayout, messageStatusSending,
          notDisturb, userStatus);
    }
    // Reached only via break; the label missingId and this String variable live in separate Java
    // namespaces, so the shared name does not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
