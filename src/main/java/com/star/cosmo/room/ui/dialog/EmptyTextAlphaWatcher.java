/*
 * Fades a given view to half opacity whenever the watched text becomes empty and restores full
 * opacity otherwise. Only onTextChanged does any work; the other two callbacks are empty.
 */
package com.star.cosmo.room.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/** Dims the confirm button while the input is empty. */
public final class EmptyTextAlphaWatcher implements TextWatcher {
  public final TextView view;

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // A null sequence counts as non-empty, so the view stays opaque. For example, deleting the
    // last character leaves length 0, which gives alpha 0.5.
    boolean isAlpha = sequence != null && sequence.length() == 0;
    this.view.setAlpha(isAlpha ? 0.5F : 1.0F);
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  public EmptyTextAlphaWatcher(TextView view) {
    this.view = view;
  }
}
