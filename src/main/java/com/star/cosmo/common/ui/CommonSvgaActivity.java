package com.star.cosmo.common.ui;

import app.action.x_2;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import d5.y_2;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.functions.Function0;

import app.noble.ui.CpClickHandler;

import app.base.BaseActivity;
import support.SvgaParseCallback;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * SVGA 动画播放页面
 */
@Route(path = "/module_common/SvgaAnimationActivity")
public final class CommonSvgaActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public SVGAImageView svgaImageView;
    public final Lazy svgaUrl = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return getIntent().getStringExtra("extraSvgaUrl");
        }
    });

    @Override
    public final void onCreate(Bundle onCreate) {
        super.onCreate(onCreate);
        SVGAImageView sVGAImageView = new SVGAImageView(this);
        this.svgaImageView = sVGAImageView;
        setContentView(sVGAImageView);
        try {
            x_2 instance = x_2.f;
            int b = y_2.b();
            int a = y_2.a();
            instance.b = b;
            instance.c = a;
            String value = (String) this.svgaUrl.getValue();
            URL url = new URL(ExtraFunctionKt.urlToCdn(value == null ? "" : value));
            instance.d(url, new SvgaParseCallback(this));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        View view = this.svgaImageView;
        if (view != null) {
            view.setOnClickListener(new CpClickHandler(this, 1));
        }
    }

}
