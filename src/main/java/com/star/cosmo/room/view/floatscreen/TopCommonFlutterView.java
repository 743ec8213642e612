package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import top.symimi.mycy.R;

/**
 * Top float screen of a room's common notices (lucky draws, room flutters): the sender's avatar, name and message, with an action to go.
 */
public class TopCommonFlutterView extends FrameLayout {
    public TopCommonFlutterView(Context context) {
        this(context, null);
    }

    public TopCommonFlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.room_view_top_common_flutter, this, true);
    }
}
