/*
 * Fills an age-and-gender badge inside a container view: it chooses the background and icon from
 * the gender code, hides the container for unknown codes, and writes the age as text.
 */
package com.star.cosmo.common.ktx;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class ViewsKt {

/**
 * 绑定年龄和性别
 */
public static final void bindAgeAndGender(View view, int i, int i2) {
    Intrinsics.checkNotNullParameter(view, "container");
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.genderContainer);
    ImageView imageView = (ImageView) view.findViewById(R.id.ivGender);
    TextView textView = (TextView) view.findViewById(R.id.tvAge);
    view.setVisibility(View.VISIBLE);
    // Code 1 gets the boy styling, 2 the girl styling, and any other value hides the whole
    // container; the age text at the end is still written in every case, so the container must
    // hold a tvAge view.
    if (i2 != 1) {
        String str = "";
        if (i2 != 2) {
            view.setVisibility(View.GONE);
        } else {
            linearLayoutCompat.setBackgroundResource(R.drawable.common_shape_bg_girl_corners_9);
            imageView.setImageResource(R.mipmap.common_message_girl_img);
            textView.setTextColor(Color.parseColor(str));
        }
    } else {
        linearLayoutCompat.setBackgroundResource(R.drawable.common_shape_bg_corners_9);
        imageView.setImageResource(R.mipmap.common_message_boy_img);
        textView.setTextColor(Color.parseColor(""));
    }
    textView.setText(String.valueOf(i));
}
}
