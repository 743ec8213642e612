/*
 * Holds typed references to the five required children of minimalist_forward_fragment under a
 * LinearLayout root: two TextViews, a ForwardSelectLayout, a CardView and an inner LinearLayout.
 * inflate produces the tree, and bind resolves the children one by one, stopping at the first that
 * cannot be found. The fields are final and set only through the private constructor, so a
 * returned binding keeps pointing at the same views.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.ForwardSelectLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class MinimalistForwardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsgOk;

  @NonNull
  public final TextView conversationNameTv;

  @NonNull
  public final ForwardSelectLayout forwardConversationLayout;

  @NonNull
  public final CardView forwardListLayout;

  @NonNull
  public final LinearLayout forwardSelectListLayout;

  @NonNull
  public static MinimalistForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. Attaching happens in the next step, so the
    // root handed to bind is the fragment's own LinearLayout.
    View root = inflater.inflate(R.layout.minimalist_forward_fragment, parent, false);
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

  private MinimalistForwardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMsgOk, @NonNull TextView conversationNameTv,
      @NonNull ForwardSelectLayout forwardConversationLayout, @NonNull CardView forwardListLayout,
      @NonNull LinearLayout forwardSelectListLayout) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.conversationNameTv = conversationNameTv;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardListLayout = forwardListLayout;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @NonNull
  public static MinimalistForwardFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block stands in for a chain of nested ifs. Every failed lookup breaks out to the
    // shared error path, while the success path returns from inside, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.btn_msg_ok;
      TextView btnMsgOk = ViewFinder.findChild(id, rootView);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = ViewFinder.findChild(id, rootView);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.forward_conversation_layout;
      ForwardSelectLayout forwardConversationLayout = ViewFinder.findChild(id, rootView);
      if (forwardConversationLayout == null) {
        break missingId;
      }

      id = R.id.forward_list_layout;
      CardView forwardListLayout = ViewFinder.findChild(id, rootView);
      if (forwardListLayout == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and this one returns null, id still holds
      // forward_select_list_layout, so getResourceName puts that name in the exception message.
      id = R.id.forward_select_list_layout;
      LinearLayout forwardSelectListLayout = ViewFinder.findChild(id, rootView);
      if (forwardSelectListLayout == null) {
        break missingId;
      }

      return new MinimalistForwardFragmentBinding((LinearLayout) rootView, btnMsgOk,
          conversationNameTv, forwardConversationLayout, forwardListLayout, forwardSelectListLayout
   );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
