/*
 * A settings row that inflates a layout with a title, subtitle, switch and panel. It fills the
 * title and subtitle from the CommonSettingItem styled attributes at indexes 13 and 9. The setters
 * update both the TextView and a cached string, and the getters return the cached string.
 * setPanel1 only replaces the field reference and leaves the inflated hierarchy as it is.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import top.symimi.mycy.R;

import top.symimi.mycy.R;

public final class ItemLayout extends FrameLayout {
    public final TextView title1View;
    public final TextView subTitle1View;
    public View panel1View;
    public String titleText;
    public String subTitleText;

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // View.inflate with this frame as the root returns the frame itself, so the lookups below
        // search the inflated children.
        View inflate = View.inflate(context, R.layout.common_item_layout, this);
        this.title1View = (TextView)inflate.findViewById(R.id.title1);
        this.subTitle1View = (TextView)inflate.findViewById(R.id.subTitle1);
        SwitchCompat switchButton = (SwitchCompat)inflate.findViewById(R.id.switchButton1);
        this.panel1View = inflate.findViewById(R.id.panel1);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonSettingItem);
        // getString returns null for an attribute that is not set, which leaves that text empty.
        this.setTitle1(typedArray.getString(13));
        this.setSubTitle1(typedArray.getString(9));
        typedArray.recycle();
    }

    public final View getPanel1() {
        return this.panel1View;
    }

    public final void setPanel1(View panel1) {
        this.panel1View = panel1;
    }

    /**
     * Makes the subtitle view visible every time, even for a null or empty value, and caches the
     * text for getSubTitle1.
     */
    public final void setSubTitle1(String subTitle1) {
        TextView subTitleView = this.subTitle1View;
        subTitleView.setText(subTitle1);
        subTitleView.setVisibility(View.VISIBLE);
        this.subTitleText = subTitle1;
    }

    public final void setTitle1(String title1) {
        TextView titleView = this.title1View;
        titleView.setText(title1);
        this.titleText = title1;
    }

    public final String getTitle1() {
        return this.titleText;
    }

    public final String getSubTitle1() {
        return this.subTitleText;
    }

}
