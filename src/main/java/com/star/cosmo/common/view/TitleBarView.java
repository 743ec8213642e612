/*
 * Title bar built from the common_title_bar layout, with back, menu and secondary buttons, a title
 * and an upload text view. The constructor binds the children and wires clicks for the menu button
 * (ViewerEntity with 0) and the back button (ActionClickListener with this context and 1). Callers
 * reach everything else through the getters and setters.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.ActionClickListener;

import views.ViewUtils;

import top.symimi.mycy.R;

public final class TitleBarView extends RelativeLayout {
    public static final int DEFAULT_FLAG = 0;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ImageButton subButton;
    public final TextView titleText;
    public final TextView uploadView;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_title_bar, this, true);

        View findViewById = findViewById(R.id.btn_menu);
        this.menuButton = (ImageButton) findViewById;
        View findViewById2 = findViewById(R.id.btn_sub);
        this.subButton = (ImageButton) findViewById2;
        View findViewById3 = findViewById(R.id.tv_name);
        this.titleText = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.btn_back);
        this.backButton = (ImageButton) findViewById4;
        View findViewById5 = findViewById(R.id.tv_upload);
        this.uploadView = (TextView) findViewById5;

        this.menuButton.setOnClickListener(new ViewerEntity(0));
        this.backButton.setOnClickListener(new ActionClickListener(context, 1));
    }

    /**
     * Loads the drawable resource into the back button asynchronously through Coil's shared image
     * loader, so the image appears once the request completes rather than when this returns.
     */
    public final void setBackButton(int resId) {
        ImageButton imageButton = this.backButton;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageButton.getContext());
        coil.request.ImageRequest.Builder requestBuilder =
             new coil.request.ImageRequest.Builder(imageButton.getContext());
        requestBuilder.data(resId);
        requestBuilder.target(imageButton);
        imageLoader.enqueue(requestBuilder.build());
    }

    public final ImageButton getMenu() {
        return this.menuButton;
    }

    /**
     * Unlike the other getters, this makes the secondary button visible, so fetching it also shows
     * it.
     */
    public final ImageButton getSubBtn() {
        ImageButton imageButton = this.subButton;
        ViewUtils.setVisible(imageButton, true);
        return imageButton;
    }

    public final TextView getUploadtBtn() {
        return this.uploadView;
    }

    public final void setTitle(String title) {
        this.titleText.setText(title);
    }

    /**
     * Takes a resolved color value, not a resource id.
     */
    public final void setTitleColor(int color) {
        this.titleText.setTextColor(color);
    }

    /**
     * The size is in scaled pixels, the TextView default for the single-argument setter.
     */
    public final void setTitleSize(float size) {
        this.titleText.setTextSize(size);
    }

    public interface ActionCallback {
        void onAction();
    }
}
