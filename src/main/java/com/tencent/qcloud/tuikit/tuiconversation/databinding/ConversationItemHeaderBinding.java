/*
 * Binds the conversation list header layout, whose LinearLayoutCompat root holds a nested notice
 * block, an interaction image and three panels. inflate creates the tree and delegates to bind,
 * which resolves each child by id in a fixed order and either returns a fully populated holder or
 * throws, naming the first id it could not find. The notice block gets its own
 * ConversationItemHeaderNoticeBinding, so its inner views are reached through headerNotice rather
 * than through fields here.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import views.ViewFinder;

public final class ConversationItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConversationItemHeaderNoticeBinding headerNotice;

  @NonNull
  public final ImageView interactionImageView;

  @NonNull
  public final LinearLayoutCompat interactionPanel;

  @NonNull
  public final LinearLayoutCompat officerPanel;

  @NonNull
  public final LinearLayoutCompat systemMessagePanel;

  @NonNull
  public static ConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from parent; attachment happens below
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.conversation_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ConversationItemHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConversationItemHeaderNoticeBinding headerNotice,
      @NonNull ImageView interactionImageView, @NonNull LinearLayoutCompat interactionPanel,
      @NonNull LinearLayoutCompat officerPanel,
      @NonNull LinearLayoutCompat systemMessagePanel) {
    this.rootView = rootView;
    this.headerNotice = headerNotice;
    this.interactionImageView = interactionImageView;
    this.interactionPanel = interactionPanel;
    this.officerPanel = officerPanel;
    this.systemMessagePanel = systemMessagePanel;
  }

  @NonNull
  public static ConversationItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after the block reports the resource
    // whose lookup caused the break.
    missingId: {
      id = R.id.headerNotice;
      View headerNotice = ViewFinder.findChildViewById(id, rootView);
      if (headerNotice == null) {
        break missingId;
      }
      // The nested bind runs only after the headerNotice view is found; if one of the notice's own
      // children is absent, that nested call throws with the child's id and this method never
      // reaches its later lookups.
      ConversationItemHeaderNoticeBinding binding_headerNotice = ConversationItemHeaderNoticeBinding.bind(headerNotice);

      id = R.id.interactionImageView;
      ImageView interactionImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (interactionImageView == null) {
        break missingId;
      }

      id = R.id.interactionPanel;
      LinearLayoutCompat interactionPanel = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (interactionPanel == null) {
        break missingId;
      }

      id = R.id.officerPanel;
      LinearLayoutCompat officerPanel = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (officerPanel == null) {
        break missingId;
      }

      id = R.id.systemMessagePanel;
      LinearLayoutCompat systemMessagePanel = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (systemMessagePanel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a LinearLayoutCompat or this
      // line throws ClassCastException.
      return new ConversationItemHeaderBinding((LinearLayoutCompat) rootView, binding_headerNotice,
          interactionImageView, interactionPanel, officerPanel, systemMessagePanel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
