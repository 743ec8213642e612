/*
 * Text view that applies the title_font typeface in its constructor, so every instance inflated
 * from XML uses that font.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import top.symimi.mycy.R;

public final class TitleTextView extends AppCompatTextView {
    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.title_font));
    }
}
