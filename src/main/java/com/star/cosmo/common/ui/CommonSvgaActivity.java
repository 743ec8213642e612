/*
 * Full-screen player for one SVGA animation, opened through an ARouter route. onCreate makes an
 * SVGAImageView the whole content and sizes the shared parser's frames to the screen. It then
 * passes the URL from the "extraSvgaUrl" extra through urlToCdn and starts decoding it. The parse
 * result goes to an SvgaParseCallback for this activity.
 */
package com.star.cosmo.common.ui;

import com.opensource.svgaplayer.SVGAParser;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import com.blankj.utilcode.util.ScreenUtils;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.functions.Function0;

import app.noble.ui.CpClickHandler;

import androidx.appcompat.app.AppCompatActivity;
import support.SvgaParseCallback;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * SVGA 动画播放页面
 */
@Route(path = "/module_common/SvgaAnimationActivity")
public final class CommonSvgaActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public SVGAImageView svgaImageView;
    /**
     * This is lazy so the intent is read in onCreate, after the activity has received it, rather
     * than while fields are being initialised.
     */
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
            SVGAParser instance = SVGAParser.shareParser();
            int b = ScreenUtils.getScreenWidth();
            int a = ScreenUtils.getScreenHeight();
            instance.setFrameSize(b, a);

            String value = (String) this.svgaUrl.getValue();
            // A missing extra becomes an empty string, which the URL constructor rejects with
            // MalformedURLException; that is only logged, which leaves an empty view that still
            // gets its click handler.
            URL url = new URL(ExtraFunctionKt.urlToCdn(value == null ? "" : value));
            instance.decodeFromURL(url, new SvgaParseCallback(this));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        View view = this.svgaImageView;
        if (view != null) {
            view.setOnClickListener(new CpClickHandler(this, 1));
        }
    }

}
