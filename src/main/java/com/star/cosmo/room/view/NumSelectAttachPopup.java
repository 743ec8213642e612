package com.star.cosmo.room.view;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The room gift panel's count picker: the chat's count bubble; the picked count ("" for a custom
 * count) goes to the callback given here or set later with setCallback.
 */
public class NumSelectAttachPopup extends com.tencent.qcloud.tuikit.tuichat.classicui.gift.NumSelectAttachPopup {

    public NumSelectAttachPopup(Context context) {
        super(context);
    }

    public NumSelectAttachPopup(Context context, int type, Function1<? super String, Unit> onSelect) {
        super(context);
        setCallback(onSelect::invoke);
    }
}
