package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import top.symimi.mycy.R;

/**
 * Middle float screen of a room's gift and reward notices: sender and receiver with their level badges, the gift icon and count.
 */
public class MiddleFloatView extends FrameLayout {
    public MiddleFloatView(Context context) {
        this(context, null);
    }

    public MiddleFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_middle_float, this, true);
    }
}
