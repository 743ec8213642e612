package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's SVGA view: an SVGAImageView the layouts and bindings use for entrance banners and
 * decoration previews.
 */
public class CosmoSVGAImageView extends SVGAImageView {
    public CosmoSVGAImageView(Context context) {
        super(context);
    }

    public CosmoSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CosmoSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
