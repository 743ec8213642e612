/*
 * A text view whose typeface is set to the bundled impact font resource after construction,
 * replacing any typeface applied from XML attributes.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.res.ResourcesCompat;

import top.symimi.mycy.R;

public final class ImpactTextView extends AppCompatTextView {
    public ImpactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(ResourcesCompat.getFont(context, R.font.impact));
    }
}
