/*
 * Settings block of up to four rows, each with an icon, title, subtitle, switch and arrow,
 * configured from CommonSettingItem XML attributes. The constructor inflates the row layout into
 * itself, binds every child view, then applies the styled attributes through the setters, which
 * need those views bound first. Rows three and four, with their divider lines, appear only when
 * their title is non-empty, and a row that shows its switch hides its arrow. Panels and switches
 * are exposed so callers can attach listeners.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import views.ViewUtils;

import top.symimi.mycy.R;

public final class SettingLayoutV2 extends FrameLayout {
    public final ImageView icon1View;
    public final ImageView icon2View;
    public final ImageView icon3View;
    public final ImageView icon4View;
    public final TextView title1View;
    public final TextView title2View;
    public final TextView title3View;
    public final TextView title4View;
    public final TextView subTitle1View;
    public final TextView subTitle2View;
    public final TextView subTitle3View;
    public final TextView subTitle4View;
    public final View line2;
    public final View line3;
    /**
     * The string fields mirror the last text passed to the matching setters; the fourth title is
     * not stored.
     */
    public String subTitle4;
    public String subTitle3;
    public String subTitle2;
    public String subTitle1;
    public String title3;
    /**
     * Title colors hold color resource ids, not resolved color values.
     */
    public Integer titleColor1;
    public Integer titleColor2;
    public Integer titleColor3;
    public Integer titleColor4;
    public SwitchCompat switchButton1;
    public SwitchCompat switchButton2;
    public SwitchCompat switchButton3;
    public SwitchCompat switchButton4;
    /**
     * Panels are taken from the layout but can be swapped through their setters, which replace the
     * reference only and leave the view tree untouched.
     */
    public View panel1;
    public View panel2;
    public View panel3;
    public View panel4;

    public SettingLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // With a non-null root, View.inflate returns that root, so layout is this view and lookups
        // on either find the same children.
        View layout = View.inflate(context, R.layout.common_setting_layout_v2_item, this);

        View findViewById = layout.findViewById(R.id.title1);
        this.title1View = (TextView) findViewById;
        View findViewById2 = layout.findViewById(R.id.title2);
        this.title2View = (TextView) findViewById2;
        View findViewById3 = layout.findViewById(R.id.title3);
        this.title3View = (TextView) findViewById3;
        View findViewById4 = layout.findViewById(R.id.title4);
        this.title4View = (TextView) findViewById4;
        View findViewById5 = layout.findViewById(R.id.subTitle1);
        this.subTitle1View = (TextView) findViewById5;
        View findViewById6 = layout.findViewById(R.id.subTitle2);
        this.subTitle2View = (TextView) findViewById6;
        View findViewById7 = layout.findViewById(R.id.subTitle3);
        this.subTitle3View = (TextView) findViewById7;
        View findViewById8 = layout.findViewById(R.id.subTitle4);
        this.subTitle4View = (TextView) findViewById8;

        View findViewById9 = layout.findViewById(R.id.switchButton1);
        this.switchButton1 = (SwitchCompat) findViewById9;
        View findViewById10 = layout.findViewById(R.id.switchButton2);
        this.switchButton2 = (SwitchCompat) findViewById10;
        View findViewById11 = layout.findViewById(R.id.switchButton3);
        this.switchButton3 = (SwitchCompat) findViewById11;
        View findViewById12 = layout.findViewById(R.id.switchButton4);
        this.switchButton4 = (SwitchCompat) findViewById12;
        layout.findViewById(R.id.line1);
        View findViewById14 = layout.findViewById(R.id.line2);
        this.line2 = findViewById14;
        View findViewById15 = layout.findViewById(R.id.line3);
        this.line3 = findViewById15;
        View findViewById16 = layout.findViewById(R.id.panel4);
        this.panel4 = findViewById16;
        View findViewById17 = layout.findViewById(R.id.panel3);
        this.panel3 = findViewById17;
        View findViewById18 = layout.findViewById(R.id.panel2);
        this.panel2 = findViewById18;
        View findViewById19 = layout.findViewById(R.id.panel1);
        this.panel1 = findViewById19;
        View findViewById20 = layout.findViewById(R.id.iv_icon1);
        this.icon1View = (ImageView) findViewById20;
        View findViewById21 = layout.findViewById(R.id.iv_icon2);
        this.icon2View = (ImageView) findViewById21;
        View findViewById22 = layout.findViewById(R.id.iv_icon3);
        this.icon3View = (ImageView) findViewById22;
        View findViewById23 = layout.findViewById(R.id.iv_icon4);
        this.icon4View = (ImageView) findViewById23;

        // Attributes are read by fixed index into the CommonSettingItem styleable: 0-3 icons, 4-7
        // switch flags, 9-12 subtitles, 13-16 titles, 17-20 title colors.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonSettingItem);
        setTitle1(array.getString(13));
        setTitle2(array.getString(14));
        setTitle3(array.getString(15));
        setTitle4(array.getString(16));

        // Missing colors fall back to base_white; the boxed value is never null, so the setters'
        // common_white fallback is not reached from here.
        setTitleColor1(Integer.valueOf(array.getResourceId(17, R.color.base_white)));
        setTitleColor2(Integer.valueOf(array.getResourceId(18, R.color.base_white)));
        setTitleColor3(Integer.valueOf(array.getResourceId(19, R.color.base_white)));
        setTitleColor4(Integer.valueOf(array.getResourceId(20, R.color.base_white)));

        // getResourceId returns 0 for an absent icon, but the boxed value is still non-null, so
        // each icon view receives that id and is made visible.
        setIcon1(Integer.valueOf(array.getResourceId(0, 0)));
        setIcon2(Integer.valueOf(array.getResourceId(1, 0)));
        setIcon3(Integer.valueOf(array.getResourceId(2, 0)));
        setIcon4(Integer.valueOf(array.getResourceId(3, 0)));

        // getString gives null for an absent subtitle, yet the setter still makes the subtitle
        // view visible, showing empty text.
        setSubTitle1(array.getString(9));
        setSubTitle2(array.getString(10));
        setSubTitle3(array.getString(11));
        setSubTitle4(array.getString(12));

        boolean isShowSwitch1 = array.getBoolean(4, false);
        boolean isShowSwitch2 = array.getBoolean(5, false);
        boolean isShowSwitch3 = array.getBoolean(6, false);
        boolean isShowSwitch4 = array.getBoolean(7, false);

        // A switch takes the place of the row's arrow: the switch is shown and the arrow is
        // removed from layout.
        if (isShowSwitch1) {
            getSwitchButton1().setVisibility(View.VISIBLE);
            View findViewById24 = this.findViewById(R.id.arrow1);
            findViewById24.setVisibility(View.GONE);
        }
        if (isShowSwitch2) {
            getSwitchButton2().setVisibility(View.VISIBLE);
            View findViewById25 = this.findViewById(R.id.arrow2);
            findViewById25.setVisibility(View.GONE);
        }
        if (isShowSwitch3) {
            getSwitchButton3().setVisibility(View.VISIBLE);
            View findViewById26 = this.findViewById(R.id.arrow3);
            findViewById26.setVisibility(View.GONE);
        }
        if (isShowSwitch4) {
            getSwitchButton4().setVisibility(View.VISIBLE);
            View findViewById27 = this.findViewById(R.id.arrow4);
            findViewById27.setVisibility(View.GONE);
        }
        // Recycled only after every attribute has been read; the array must not be used past this
        // point.
        array.recycle();
    }

    public final View getPanel1() {
        return this.panel1;
    }

    public final View getPanel2() {
        return this.panel2;
    }

    public final View getPanel3() {
        return this.panel3;
    }

    public final View getPanel4() {
        return this.panel4;
    }

    /**
     * Returns the last string given to setSubTitle1, null when the attribute was absent.
     */
    public final String getSubTitle1() {
        return this.subTitle1;
    }

    public final String getSubTitle2() {
        return this.subTitle2;
    }

    public final String getSubTitle3() {
        return this.subTitle3;
    }

    public final String getSubTitle4() {
        return this.subTitle4;
    }

    /**
     * Returns the switch currently held, which callers use to read or listen to the toggle.
     */
    public final SwitchCompat getSwitchButton1() {
        return this.switchButton1;
    }

    public final SwitchCompat getSwitchButton2() {
        return this.switchButton2;
    }

    public final SwitchCompat getSwitchButton3() {
        return this.switchButton3;
    }

    public final SwitchCompat getSwitchButton4() {
        return this.switchButton4;
    }

    public final String getTitle3() {
        return this.title3;
    }

    /**
     * A null id leaves the icon as the layout defines it; otherwise the drawable is set and the
     * view forced visible.
     */
    private final void setIcon1(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            ImageView iv = this.icon1View;
            iv.setImageResource(intValue);
            ViewUtils.setVisible(iv, true);
        }
    }

    private final void setIcon2(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            ImageView iv = this.icon2View;
            iv.setImageResource(intValue);
            ViewUtils.setVisible(iv, true);
        }
    }

    private final void setIcon3(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            ImageView iv = this.icon3View;
            iv.setImageResource(intValue);
            ViewUtils.setVisible(iv, true);
        }
    }

    private final void setIcon4(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            ImageView iv = this.icon4View;
            iv.setImageResource(intValue);
            ViewUtils.setVisible(iv, true);
        }
    }

    public final void setPanel1(View view) {
        this.panel1 = view;
    }

    public final void setPanel2(View view) {
        this.panel2 = view;
    }

    public final void setPanel3(View view) {
        this.panel3 = view;
    }

    public final void setPanel4(View view) {
        this.panel4 = view;
    }

    /**
     * Shows the subtitle view whatever the text, null included, and keeps the string for
     * getSubTitle1.
     */
    public final void setSubTitle1(String str) {
        this.subTitle1View.setText(str);
        this.subTitle1View.setVisibility(View.VISIBLE);
        this.subTitle1 = str;
    }

    public final void setSubTitle2(String str) {
        this.subTitle2View.setText(str);
        this.subTitle2View.setVisibility(View.VISIBLE);
        this.subTitle2 = str;
    }

    public final void setSubTitle3(String str) {
        this.subTitle3View.setText(str);
        this.subTitle3View.setVisibility(View.VISIBLE);
        this.subTitle3 = str;
    }

    public final void setSubTitle4(String str) {
        this.subTitle4View.setText(str);
        this.subTitle4View.setVisibility(View.VISIBLE);
        this.subTitle4 = str;
    }

    /**
     * Replaces only the held reference; the constructor's visibility and arrow handling already
     * used the switch found in the layout.
     */
    public final void setSwitchButton1(SwitchCompat switchCompat) {
        this.switchButton1 = switchCompat;
    }

    public final void setSwitchButton2(SwitchCompat switchCompat) {
        this.switchButton2 = switchCompat;
    }

    public final void setSwitchButton3(SwitchCompat switchCompat) {
        this.switchButton3 = switchCompat;
    }

    public final void setSwitchButton4(SwitchCompat switchCompat) {
        this.switchButton4 = switchCompat;
    }

    private final void setTitle1(String str) {
        this.title1View.setText(str);
    }

    private final void setTitle2(String str) {
        this.title2View.setText(str);
    }

    /**
     * Stores the title even when empty, but only non-empty text reveals row three; a later empty
     * value does not hide it again.
     */
    public final void setTitle3(String str) {
        this.title3 = str;
        if (str == null || str.length() == 0) {
            return;
        }
        this.title3View.setText(str);
        // The divider and panel are revealed together, so the line appears only with its row.
        this.line2.setVisibility(VISIBLE);
        this.panel3.setVisibility(VISIBLE);
    }

    /**
     * Same rule as setTitle3 for row four and its divider, without keeping the string.
     */
    private final void setTitle4(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        this.title4View.setText(str);
        this.line3.setVisibility(VISIBLE);
        this.panel4.setVisibility(VISIBLE);
    }

    /**
     * Resolves the color resource through ContextCompat against this view's context and keeps the
     * id; null falls back to common_white.
     */
    private final void setTitleColor1(Integer num) {
        this.title1View.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), num != null ? num.intValue() : R.color.common_white));
        this.titleColor1 = num;
    }

    private final void setTitleColor2(Integer num) {
        this.title2View.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), num != null ? num.intValue() : R.color.common_white));
        this.titleColor2 = num;
    }

    private final void setTitleColor3(Integer num) {
        this.title3View.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), num != null ? num.intValue() : R.color.common_white));
        this.titleColor3 = num;
    }

    private final void setTitleColor4(Integer num) {
        this.title4View.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), num != null ? num.intValue() : R.color.common_white));
        this.titleColor4 = num;
    }
}
