package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.FontLoader;

import top.symimi.mycy.R;

public final class ImpactTextView extends AppCompatTextView {
    public ImpactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The Impact font resource is loaded for every instance.
        this.setTypeface(FontLoader.getFont(R.font.impact, context));
    }
}
