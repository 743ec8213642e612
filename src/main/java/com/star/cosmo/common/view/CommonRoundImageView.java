/*
 * A frame that inflates a layout with two ShapeableImageViews and loads remote images into the
 * iv_img view through Coil. Each loaded image is cropped to a circle. The constructor binds
 * imageView, and loadImage can be called any time after construction.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import top.symimi.mycy.R;

import top.symimi.mycy.R;

public final class CommonRoundImageView extends FrameLayout {
    public ShapeableImageView imageView;

    public CommonRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this frame as the root attaches the layout's views under it, so the
        // findViewById calls below find them.
        View.inflate(this.getContext(), R.layout.common_round_imgeview, this);
        View view = this.findViewById(R.id.iv_circle);
        ShapeableImageView circleView = (ShapeableImageView)view;
        view = this.findViewById(R.id.iv_img);
        this.imageView = (ShapeableImageView)view;
        TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CommonRoundImageView, 0, 0);
        typedArray.recycle();
    }

    /**
     * Enqueues an asynchronous Coil request into imageView with a CircleCropTransformation, so the
     * result is drawn as a circle whatever the source shape. The method returns before the image
     * arrives.
     */
    public final void loadImage(String url) {
        ShapeableImageView image = this.imageView;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(image.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(image.getContext());
        builder.data(url);
        builder.target(image);
        builder.transformations(new coil.transform.CircleCropTransformation());
        coil.request.ImageRequest request = builder.build();
        imageLoader.enqueue(request);
    }
}
