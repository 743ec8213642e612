package com.star.cosmo.room.view.pk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The PK score bar: the blue side's share of the bar on the left, the red side's on the right,
 * each with its side's score.
 */
public class PkProgressView extends LinearLayout {
    private final TextView blueView;
    private final TextView redView;

    public PkProgressView(Context context) {
        this(context, null);
    }

    public PkProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        blueView = side(context, Color.parseColor("#4C8DFF"), Gravity.START | Gravity.CENTER_VERTICAL);
        redView = side(context, Color.parseColor("#FF4C6A"), Gravity.END | Gravity.CENTER_VERTICAL);
        addView(blueView);
        addView(redView);
        setProgress(50, 0, 0);
    }

    private static TextView side(Context context, int color, int gravity) {
        TextView view = new TextView(context);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setTextSize(10f);
        view.setGravity(gravity);
        view.setSingleLine(true);
        view.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return view;
    }

    /** [percent] is the blue side's share of the bar (0..100); [blue] and [red] are the scores shown. */
    public void setProgress(int percent, int blue, int red) {
        int p = Math.max(0, Math.min(100, percent));
        ((LayoutParams) blueView.getLayoutParams()).weight = p;
        ((LayoutParams) redView.getLayoutParams()).weight = 100 - p;
        blueView.setText(String.valueOf(blue));
        redView.setText(String.valueOf(red));
        requestLayout();
    }
}
