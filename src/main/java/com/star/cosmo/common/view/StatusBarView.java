/*
 * Status bar spacer: inflates a layout holding a status_bar view, paints the whole view with a
 * color resource read from the StatusBarView styleable (base_white by default), and gives the
 * inner view a minimum height equal to the system status bar so content below clears the bar.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import top.symimi.mycy.R;

public class StatusBarView extends LinearLayout {

    /**
     * Holds a color resource id, not an ARGB value; it is resolved through ContextCompat each time
     * it is applied.
     */
    public int color;


    public StatusBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_view_status_bar_layout, this, true);
        TypedArray tps = getContext().obtainStyledAttributes(attributeSet, R.styleable.StatusBarView, 0, 0);
        if (tps != null) {
            color = tps.getResourceId(0,R.color.base_white);
            tps.recycle();
        }else {
            color = R.color.base_white;
        }
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), color));
        View state_bar = view.findViewById(R.id.status_bar);

        Context viewContext = getContext();
        /*
         * 获取通知栏高度
         */
        int statusbar_Height = 0;
        try {
            // The status bar height's resource id is looked up by reflection on the platform's
            // internal dimen class; any exception leaves the height at 0, so the spacer keeps its
            // layout's own height.
            Class<?> class1 = Class.forName("com.android.internal.R$dimen");
            Object object = class1.newInstance();
            Field field = class1.getField("status_bar_height");
            int temp = Integer.parseInt(field.get(object).toString());
            statusbar_Height = viewContext.getResources().getDimensionPixelSize(temp);
        } catch (Exception e1) {
        }

        state_bar.setMinimumHeight(statusbar_Height);
    }

    /**
     * Takes a color resource id, not a color value, since it is resolved through
     * ContextCompat.getColor.
     */
    public void setColor(int color) {
        this.color = color;
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), this.color));
    }
}
