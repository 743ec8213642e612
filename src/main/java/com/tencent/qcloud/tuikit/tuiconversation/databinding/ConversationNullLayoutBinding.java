/*
 * Binds conversation_null_layout, a LinearLayout root with the conversation_null_text text view.
 * bind is the single point that validates the tree, whether the view came from inflate or from
 * elsewhere. It throws a NullPointerException naming the id when the text view is absent.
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

public final class ConversationNullLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationNullText;

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationNullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment is a separate addView
    // call, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.conversation_null_layout, parent, false);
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

  private ConversationNullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationNullText) {
    this.rootView = rootView;
    this.conversationNullText = conversationNullText;
  }

  @NonNull
  public static ConversationNullLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_null_text;
      TextView conversationNullText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (conversationNullText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ConversationNullLayoutBinding((LinearLayout) rootView, conversationNullText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
