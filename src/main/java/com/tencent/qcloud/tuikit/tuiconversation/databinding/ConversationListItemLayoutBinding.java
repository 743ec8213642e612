/*
 * Binds one row of the conversation list: a LinearLayout root with the icon, title, last message,
 * time, draft and mention labels, unread count, status images, a selection checkbox and a divider.
 * inflate builds R.layout.conversation_list_item_layout and delegates to bind, which resolves
 * sixteen children by id in a fixed order and builds the holder only when every one was found.
 * itemLeft is not a separate child but the root itself, so itemLeft and getRoot return the same
 * view. A row that lacks any required child cannot be bound: bind throws instead of returning a
 * partly filled holder.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;

import views.ViewFinder;

/**
 * Instances are built only through bind, directly or via inflate, because the constructor is
 * private; every field is final and set once.
 */
public final class ConversationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationAtAll;

  @NonNull
  public final TextView conversationAtMe;

  @NonNull
  public final TextView conversationDraft;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  /**
   * Typed as UnreadCountTextView rather than a plain TextView, so the layout's element with this
   * id must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView markBanner;

  @NonNull
  public final ImageView messageStatusFailed;

  @NonNull
  public final RelativeLayout messageStatusLayout;

  @NonNull
  public final ImageView messageStatusSending;

  @NonNull
  public final ImageView notDisturb;

  @NonNull
  public final CheckBox selectCheckbox;

  /**
   * userStatus and viewLine are held as plain View, so bind performs no cast on them and any view
   * type carrying the id is accepted.
   */
  @NonNull
  public final View userStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not the parent, because attachToRoot is false; a requested
    // attachment then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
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

  private ConversationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationAtAll, @NonNull TextView conversationAtMe,
      @NonNull TextView conversationDraft, @NonNull ConversationIconView conversationIcon,
      @NonNull TextView conversationLastMsg, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
      @NonNull LinearLayout itemLeft, @NonNull ImageView markBanner,
      @NonNull ImageView messageStatusFailed, @NonNull RelativeLayout messageStatusLayout,
      @NonNull ImageView messageStatusSending, @NonNull ImageView notDisturb,
      @NonNull CheckBox selectCheckbox, @NonNull View userStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationAtAll = conversationAtAll;
    this.conversationAtMe = conversationAtMe;
    this.conversationDraft = conversationDraft;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.itemLeft = itemLeft;
    this.markBanner = markBanner;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.notDisturb = notDisturb;
    this.selectCheckbox = selectCheckbox;
    this.userStatus = userStatus;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so when any check breaks out of this block, id still holds
    // that resource; for example, if conversation_draft and not_disturb are both absent, the
    // lookups stop at conversation_draft and the exception names it, never reaching not_disturb.
    missingId: {
      id = R.id.conversation_at_all;
      TextView conversationAtAll = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationAtAll == null) {
        break missingId;
      }

      id = R.id.conversation_at_me;
      TextView conversationAtMe = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationAtMe == null) {
        break missingId;
      }

      id = R.id.conversation_draft;
      TextView conversationDraft = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationDraft == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = (ConversationIconView) ViewFinder.findChildViewById(id, rootView);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = (UnreadCountTextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationUnread == null) {
        break missingId;
      }

      // Taken from the root rather than from a child lookup, so this step cannot break out; it
      // fails only with ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.mark_banner;
      ImageView markBanner = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (markBanner == null) {
        break missingId;
      }

      id = R.id.message_status_failed;
      ImageView messageStatusFailed = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (messageStatusFailed == null) {
        break missingId;
      }

      id = R.id.message_status_layout;
      RelativeLayout messageStatusLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (messageStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_status_sending;
      ImageView messageStatusSending = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (messageStatusSending == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.user_status;
      View userStatus = ViewFinder.findChildViewById(id, rootView);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order; several
      // neighbouring parameters share a type, so a swap would still compile and bind the wrong
      // views.
      return new ConversationListItemLayoutBinding((LinearLayout) rootView, conversationAtAll,
          conversationAtMe, conversationDraft, conversationIcon, conversationLastMsg,
          conversationTime, conversationTitle, conversationUnread, itemLeft, markBanner,
          messageStatusFailed, messageStatusLayout, messageStatusSending, notDisturb,
          selectCheckbox, userStatus, viewLine);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
