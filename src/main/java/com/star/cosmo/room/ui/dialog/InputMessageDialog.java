/*
 * Builds a bottom popup for writing a room chat message or picking a sticker. The constructor
 * fixes the mention target, the room id and whether the sticker panel is shown. onCreate reads
 * these values, prefills an @mention, and wires the input, the send button, the right-hand icon,
 * the sticker icon and the sticker panel. The two setters store the caller's message and sticker
 * callbacks in fields, and the panel's item handler reads the sticker callback.
 */
package com.star.cosmo.room.ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.DialogClickRouter;
import app.dialog.MenuClickHandler;

import app.room.dialog.MessageInputEditorListener;
import app.room.dialog.SendMessageClickListener;

import support.OnStickerClickListener;

import com.lxj.xpopup.core.BottomPopupView;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.ui.StickerView;

import views.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

import kotlin.Unit;

/** Room message input bottom dialog. */
public final class InputMessageDialog extends BottomPopupView {
  /**
   * This is the name to mention; an empty string means no prefill. The constructor rejects null.
   */
  public final String atSomeOne;

  public final int roomId;

  public final boolean stickerVisible;

  /**
   * This stays null until setOnSendMsgClickListener runs.
   */
  public Function1<? super String, Unit> sendMsgListener;

  /**
   * This stays null until setOnSendSticker runs, and the sticker item handler checks it for null
   * before calling it.
   */
  public Function1<? super Stickers.Sticker, Unit> stickerListener;

  @Override
  public int getImplLayoutId() {
    return R.layout.room_input_message_dialog;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    final ImageView btn = this.findViewById(R.id.iv_right);
    final TextView btnSend = this.findViewById(R.id.iv_send);

    final EditText inputContainer = this.findViewById(R.id.et_input);
    final ImageView ivSticker = this.findViewById(R.id.iv_sticker);
    StickerView stickerView = this.findViewById(R.id.sticker_view);
    // The sticker panel is shown or hidden from the constructor flag before any text is set.
    ViewUtils.setVisible(stickerView, stickerVisible);
    // For example, atSomeOne "abc" gives the five-character text "@abc ". The caret then goes to
    // index 5, so typing continues after the trailing space.
    if (atSomeOne.length() > 0) {
      String text = '@' + atSomeOne + ' ';
      inputContainer.setText(text);
      inputContainer.setSelection(text.length());
    }

    inputContainer.setOnEditorActionListener(new MessageInputEditorListener(inputContainer, this));
    // This watcher is added after the prefill, so setText above does not trigger it. The
    // send/right-icon swap therefore first happens on the user's first edit.
    inputContainer.addTextChangedListener(new SendButtonWatcher(btnSend, btn));
    btnSend.setOnClickListener(new SendMessageClickListener(inputContainer, this));
    btn.setOnClickListener(new DialogClickRouter(this, 2));
    ivSticker.setOnClickListener(new MenuClickHandler(stickerView, 3));
    stickerView.setOnItemClick(new OnStickerClickListener() {
      @Override
      public void onItemClick(Stickers.Sticker sticker) {
        // A null sticker is ignored and the dialog stays open. Otherwise the callback runs first,
        // if it is set, and then the dialog closes.
        if (sticker != null) {
            if(stickerListener != null) {stickerListener.invoke(sticker);}
            InputMessageDialog.this.dismiss();
        }
      }
    });
  }

  public final void setOnSendMsgClickListener(Function1<? super String, Unit> listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.sendMsgListener = listener;
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  public final void setOnSendSticker(Function1<? super Stickers.Sticker, Unit> sticker) {
    Intrinsics.checkNotNullParameter(sticker, "sticker");
    this.stickerListener = sticker;
  }

  public final String getAtSomeOne() {
    return atSomeOne;
  }

  public final int getRoomId() {
    return roomId;
  }

  public static final int DEFAULT_ROOM_ID = 0;

  /**
   * atSomeOne is checked for null only after super(context) has run, and a null value throws at
   * construction.
   */
  public InputMessageDialog(Activity context, String atSomeOne, int roomId, boolean stickerVisible) {
    super(context);

    Intrinsics.checkNotNullParameter(atSomeOne, "atSomeOne");

    this.atSomeOne = atSomeOne;
    this.roomId = roomId;
    this.stickerVisible = stickerVisible;
  }
}
