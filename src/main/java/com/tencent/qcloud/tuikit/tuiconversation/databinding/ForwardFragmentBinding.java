/*
 * Binds the forward_fragment layout, whose root is a RelativeLayout rather than a LinearLayout,
 * and exposes four required children: the btn_msg_ok TextView, the ForwardSelectLayout, a
 * RecyclerView and the RelativeLayout around it. bind checks them in declaration order and throws
 * for the first one missing; the private constructor is called only after all four pass, so a
 * binding object exists only with every field non-null.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ForwardSelectLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ForwardFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnMsgOk;

  public final ForwardSelectLayout forwardConversationLayout;

  public final RecyclerView forwardSelectList;

  public final RelativeLayout forwardSelectListLayout;

  private ForwardFragmentBinding(RelativeLayout rootView, TextView btnMsgOk,
      ForwardSelectLayout forwardConversationLayout,
      RecyclerView forwardSelectList,
      RelativeLayout forwardSelectListLayout) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrower than the View declared by ViewBinding, so callers can use
    // RelativeLayout APIs without casting.
    return rootView;
  }

  public static ForwardFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForwardFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForwardFragmentBinding bind(View rootView) {
    int id;
    // The lookups run btn_msg_ok, forward_conversation_layout, forward_select_list,
    // forward_select_list_layout; if, say, the first two succeed and forward_select_list is
    // absent, the last lookup is never attempted and the exception names forward_select_list.
    missingId: {
      id = R.id.btn_msg_ok;
      TextView btnMsgOk = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.forward_conversation_layout;
      ForwardSelectLayout forwardConversationLayout =
          (ForwardSelectLayout) ViewFinder.findChildView(id, rootView);
      if (forwardConversationLayout == null) {
        break missingId;
      }

      id = R.id.forward_select_list;
      RecyclerView forwardSelectList = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (forwardSelectList == null) {
        break missingId;
      }

      id = R.id.forward_select_list_layout;
      RelativeLayout forwardSelectListLayout =
          (RelativeLayout) ViewFinder.findChildView(id, rootView);
      if (forwardSelectListLayout == null) {
        break missingId;
      }

      // The root cast must match the layout's top element; a mismatch fails with
      // ClassCastException only after all four lookups have passed.
      return new ForwardFragmentBinding((RelativeLayout) rootView, btnMsgOk,
          forwardConversationLayout, forwardSelectList, forwardSelectListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
