/*
 * A text view that always reports itself as focused, so focus-dependent TextView behaviour such as
 * marquee scrolling runs without real focus.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FocusTextView extends AppCompatTextView {
    public FocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isFocused() {
        // 强制返回 true
        return true;
    }
}
