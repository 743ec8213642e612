package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import top.symimi.mycy.R;

/**
 * Small float screen of a room's loudspeaker and plain notices: the sender's avatar, name and message.
 */
public class FloatLouderView extends FrameLayout {
    public FloatLouderView(Context context) {
        this(context, null);
    }

    public FloatLouderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_float_louder, this, true);
    }
}
