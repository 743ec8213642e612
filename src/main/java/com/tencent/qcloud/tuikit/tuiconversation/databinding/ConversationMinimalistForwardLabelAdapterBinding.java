/*
 * Binds the minimalist forward label item: a RelativeLayout root holding the forward_label text
 * view. inflate builds the layout and passes its root to bind, which looks up that one child and
 * throws, naming the id, if it is absent. The root is exposed twice, through getRoot and as
 * itemLeft.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuiconversation.R;

import views.ViewFinder;

public final class ConversationMinimalistForwardLabelAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forwardLabel;

  @NonNull
  public final RelativeLayout itemLeft;

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the item's own root; when
    // attachToParent is true, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.conversation_minimalist_forward_label_adapter, parent, false);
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

  private ConversationMinimalistForwardLabelAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forwardLabel, @NonNull RelativeLayout itemLeft) {
    this.rootView = rootView;
    this.forwardLabel = forwardLabel;
    this.itemLeft = itemLeft;
  }

  @NonNull
  public static ConversationMinimalistForwardLabelAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forward_label;
      TextView forwardLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (forwardLabel == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it cannot trigger the break; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemLeft = (RelativeLayout) rootView;

      return new ConversationMinimalistForwardLabelAdapterBinding((RelativeLayout) rootView,
          forwardLabel, itemLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
