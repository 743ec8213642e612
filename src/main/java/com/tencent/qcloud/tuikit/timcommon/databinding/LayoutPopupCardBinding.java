/*
 * Binds the pop-up card layout: a LinearLayout root with a close icon, title, description, edit
 * field and positive button. inflate builds the tree and always defers to bind, which looks up the
 * five children. bind builds the binding only when every lookup returns non-null. The first
 * missing child ends binding with a NullPointerException carrying its resource name, so a layout
 * lacking any of these ids cannot produce a binding.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.R;

import views.ViewFinder;

public final class LayoutPopupCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView popupCardDescription;

  @NonNull
  public final EditText popupCardEdit;

  @NonNull
  public final Button popupCardPositiveBtn;

  @NonNull
  public final TextView popupCardTitle;

  private LayoutPopupCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView popupCardDescription, @NonNull EditText popupCardEdit,
      @NonNull Button popupCardPositiveBtn, @NonNull TextView popupCardTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.popupCardDescription = popupCardDescription;
    this.popupCardEdit = popupCardEdit;
    this.popupCardPositiveBtn = popupCardPositiveBtn;
    this.popupCardTitle = popupCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the card root; parent only shapes its layout
    // params. Attaching happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_popup_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the view that could not be found.
    int id;
    // Lookups run close button, description, edit field, positive button, title. If the edit field
    // and title were both absent, id would still be R.id.popup_card_edit when the block is left,
    // since the break comes before the title lookup.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewFinder.findChild(id, rootView);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.popup_card_description;
      TextView popupCardDescription = ViewFinder.findChild(id, rootView);
      if (popupCardDescription == null) {
        break missingId;
      }

      id = R.id.popup_card_edit;
      EditText popupCardEdit = ViewFinder.findChild(id, rootView);
      if (popupCardEdit == null) {
        break missingId;
      }

      id = R.id.popup_card_positive_btn;
      Button popupCardPositiveBtn = ViewFinder.findChild(id, rootView);
      if (popupCardPositiveBtn == null) {
        break missingId;
      }

      id = R.id.popup_card_title;
      TextView popupCardTitle = ViewFinder.findChild(id, rootView);
      if (popupCardTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; all five views passed here are non-null.
      return new LayoutPopupCardBinding((LinearLayout) rootView, closeBtn, popupCardDescription,
          popupCardEdit, popupCardPositiveBtn, popupCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
