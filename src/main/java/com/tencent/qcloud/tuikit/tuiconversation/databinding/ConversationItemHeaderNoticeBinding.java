/*
 * Holds typed references to the four children of the header notice layout: two images and two text
 * views inside a ConstraintLayout root. Callers either inflate the layout here or, as the item
 * header binding does, pass an already inflated notice view to bind. bind checks the children in
 * the order ivCancel, ivNotice, tvEnable, tvLabel and stops at the first absent one.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import views.ViewFinder;

public final class ConversationItemHeaderNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public static ConversationItemHeaderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemHeaderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // notice root itself rather than the parent; addView on a null parent throws if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.conversation_item_header_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ConversationItemHeaderNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivNotice, @NonNull TextView tvEnable,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivNotice = ivNotice;
    this.tvEnable = tvEnable;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ConversationItemHeaderNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Because the lookups run in sequence, only the first missing child in that order is reported;
    // with both tvEnable and tvLabel absent, the message names tvEnable.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ConversationItemHeaderNoticeBinding((ConstraintLayout) rootView, ivCancel, ivNotice,
          tvEnable, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
