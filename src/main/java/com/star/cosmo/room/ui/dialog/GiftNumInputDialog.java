/*
 * Builds a bottom popup for typing a gift count. onCreate looks up the confirm button and the
 * input field in the inflated layout and attaches three listeners to them. The editor-action
 * listener and the confirm-click listener both receive the dialog itself along with the views. The
 * caller passes a string callback through setOnClick, which keeps it in clickListener.
 */
package com.star.cosmo.room.ui.dialog;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.room.dialog.GiftNumClearClickListener;
import app.room.dialog.GiftNumEditorActionListener;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

import kotlin.Unit;

/** Bottom dialog for entering a gift count. */
public final class GiftNumInputDialog extends BottomPopupView {
  /**
   * This callback takes a String and stays null until setOnClick is called.
   */
  public Function1<? super String, Unit> clickListener;
  public static final int DEFAULT_COUNT = 0;

  public GiftNumInputDialog(android.content.Context context) {
    super(context);
  }

  public final void setOnClick(Function1<? super String, Unit> listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.clickListener = listener;
  }

  @Override
  public int getImplLayoutId() {
    // This layout must contain tv_confirm and et_input, because onCreate looks both up.
    return R.layout.room_input_gift_count_dialog;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    final TextView sendBtn = this.findViewById(R.id.tv_confirm);
    final EditText inputContainer = this.findViewById(R.id.et_input);

    // The confirm button keeps its initial alpha until the first edit. Only a change that leaves
    // the field empty dims it.
    inputContainer.addTextChangedListener(new EmptyTextAlphaWatcher(sendBtn));
    inputContainer.setOnEditorActionListener(new GiftNumEditorActionListener(inputContainer, this));
    sendBtn.setOnClickListener(new GiftNumClearClickListener(inputContainer, sendBtn, this));
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  protected GiftNumInputDialog() {
    super(null);
  }
}
