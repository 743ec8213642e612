/*
 * Reuses InputContentActivity for a longer entry: a 30-character limit, a taller input field and a
 * counter preset to "0/30", all applied through the setupInputView and getMaxLength hooks.
 */
package com.star.cosmo.mine.ui.settings;

import app.binding.CareerInputBinding;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.blankj.utilcode.util.SizeUtils;

@Route(path = "/module_mine/IntroduceInputActivity")
public final class IntroduceInputActivity extends InputContentActivity {

    @Override
    public final void setupInputView() {
        TextView tv_title = (TextView) findViewById(top.symimi.mycy.R.id.title);
        tv_title.setText("");
        ((CareerInputBinding) getMBinding()).inputContent.setHint("");
        ((CareerInputBinding) getMBinding()).numberTag.setText("0/30");
        ((CareerInputBinding) getMBinding()).inputContent.setMinHeight(SizeUtils.dp2px(140f));
    }

    /**
     * Must agree with the "0/30" counter text set in setupInputView.
     */
    @Override
    public final int getMaxLength() {
        return 30;
    }
}
