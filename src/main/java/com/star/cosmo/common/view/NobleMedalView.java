/*
 * Keeps a fixed table that maps each noble level to its medal drawable. The view adds no behaviour
 * of its own: every constructor only passes its arguments on to AppCompatImageView, and the medal
 * for a level is found in MEDALS.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import top.symimi.mycy.R;

/**
 * The medal of a user's noble rank (levels 1 to 7), shown beside the level badges.
 */
public class NobleMedalView extends AppCompatImageView {

    /** Noble level to the medal image of that level. */
    public static final Map<Integer, Integer> MEDALS;

    static {
        Map<Integer, Integer> medals = new HashMap<>();
        medals.put(1, R.drawable.common_noble_medal_1);
        medals.put(2, R.drawable.common_noble_medal_2);
        medals.put(3, R.drawable.common_noble_medal_3);
        medals.put(4, R.drawable.common_noble_medal_4);
        medals.put(5, R.drawable.common_noble_medal_5);
        medals.put(6, R.drawable.common_noble_medal_6);
        medals.put(7, R.drawable.common_noble_medal_7);
        // Wrapping the filled map makes MEDALS read-only, so any put on it throws
        // UnsupportedOperationException. A level outside 1 to 7, such as 0 or 8, gets null from
        // get.
        MEDALS = Collections.unmodifiableMap(medals);
    }

    public NobleMedalView(Context context) {
        super(context);
    }

    public NobleMedalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NobleMedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
