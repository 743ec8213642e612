/*
 * Swaps two views as the text is edited. After each edit, non-empty text shows the send view and
 * hides the right-hand image, and empty text does the reverse. Both views come from the
 * constructor and are never reassigned.
 */
package com.star.cosmo.room.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** Send button hidden when input nothing. */
public final class SendButtonWatcher implements TextWatcher {
  public final ImageView rightView;

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {

    // String.valueOf turns a null editable into the four-character string "null", so that case
    // takes the has-content branch.
    boolean hasContent = String.valueOf(editable).length() > 0;

    final TextView btnSend = this.sendView;
    Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
    // Exactly one of the two views is left visible after every edit.
    if (hasContent) {
        ViewUtils.setVisible(btnSend, true);
        final ImageView btn = this.rightView;
        Intrinsics.checkNotNullExpressionValue(btn, "btn");
        ViewUtils.setVisible(btn, false);
    } else {
        ViewUtils.setVisible(btnSend, false);
        final ImageView btn = this.rightView;
        Intrinsics.checkNotNullExpressionValue(btn, "btn");
        ViewUtils.setVisible(btn, true);
    }
  }
  public final TextView sendView;

  public SendButtonWatcher(TextView sendView, ImageView rightView) {
    this.sendView = sendView;
    this.rightView = rightView;
  }
}
