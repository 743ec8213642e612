package com.star.cosmo.common.view;

import android.view.View;

/**
 * The title bar's default menu-button listener (R8 kind 0): it does nothing until a screen sets its
 * own listener on {@link TitleBarView#getMenu()}.
 */
public final class ViewerEntity implements View.OnClickListener {
    public final int kind;

    public ViewerEntity(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
