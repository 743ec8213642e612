/*
 * A RelativeLayout that inflates common_view_loading into itself, holding a progress bar and a
 * message text. When the view is inflated from XML, the message comes from the first attribute of
 * the LoadingView styleable. Either setMessage can replace it and returns this for chaining. The
 * child views are looked up lazily on first use, after inflation has added them.
 */
package com.star.cosmo.common.ktx;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import top.symimi.mycy.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import top.symimi.mycy.R;

import kotlin.Lazy;

public final class LoadingView extends RelativeLayout {

    /**
     * These lookups run only after initView has inflated the layout, because the first access
     * comes from setMessage inside it.
     */
    private final Lazy progressBarLazy = LazyKt.lazy(new Function0<ProgressBar>() {
        @Override
        public ProgressBar invoke() {
            return findViewById(R.id.progressBar);
        }
    });

    private final Lazy tvMessageLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return findViewById(R.id.tv_message);
        }
    });

    public LoadingView(Context context) {
        super(context);
        initView((AttributeSet)null, 0);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    /**
     * Inflation must come before setMessage, whose lazy lookup of tv_message would otherwise
     * return null.
     */
    private final void initView(AttributeSet attrs, int defStyleAttr) {
        View.inflate(getContext(), R.layout.common_view_loading, this);

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(a, "context.theme.obtainStyl\u2026defStyleAttr, 0\n        )");
        // Index 0 is the first attribute in R.styleable.LoadingView; a missing value becomes an
        // empty message.
        String message = a.getString(0);
        setMessage(message ==
                null ? "" : message);


        // recycle hands the TypedArray back to the system, so it must not be read afterwards.
        a.recycle();
    }

    private final ProgressBar getProgressBar() {
        Lazy lazy = this.progressBarLazy;

        return (ProgressBar)lazy.getValue();
    }

    private final TextView getTvMessage() {
        Lazy lazy = this.tvMessageLazy;

        return (TextView)lazy.getValue();
    }

    /**
     * resId must name a string resource, because getString throws for an unknown id.
     */
    public final LoadingView setMessage(int resId) {
        TextView tvMessage = this.getTvMessage();
        Context context = this.getContext();
        tvMessage.setText((CharSequence)context.getString(resId));
        return this;
    }

    public final LoadingView setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        getTvMessage().setText((CharSequence)message);
        return this;
    }
}
