// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine (TUIKit timcommon,
// not served): image loading through Glide (served).
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String filePath,
                                                         RequestListener<Drawable> listener, float radius) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(filePath).listener(listener);
        if (radius > 0) {
            request = request.transform(new RoundedCorners((int) radius));
        }
        request.into(imageView);
    }
}
