/*
 * Sticker picker view that inflates its own layout, shows stickers in a horizontal six-row grid
 * and forwards taps to an optional listener. The data is loaded after XML inflation:
 * onFinishInflate gets the shared StickerRepository and runs FetchStickersBlock in an IO
 * coroutine. It then posts a StickerUpdateRunnable back to the view, so the adapter is updated
 * through the view's message queue.
 */
package com.star.cosmo.common.ui;

import adapter.StickerAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.view.GridSpacingDecoration;

import top.symimi.mycy.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import sticker.FetchStickersBlock;
import sticker.StickerRepository;

import support.OnStickerClickListener;
import support.StickerUpdateRunnable;

import top.symimi.mycy.R;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

public final class StickerView extends FrameLayout {
    public final StickerAdapter adapter;
    public OnStickerClickListener onItemClickListener;

    public StickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.common_sticker_layout, this, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.StickerView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026 R.styleable.StickerView)");
        // Attribute index 0 of the StickerView styleable is read as a resource id, defaulting to
        // common_ff212121, and handed to the adapter.
        int resourceId = obtainStyledAttributes.getResourceId(0, R.color.common_ff212121);
        View findViewById = findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recyclerview)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // Orientation 0 is horizontal, so the 6 spans are rows and the grid scrolls sideways; the
        // decoration gets the same span count plus spacing values of 6, 6 and 8 dp converted to
        // pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6, 0, false));
        recyclerView.addItemDecoration(new GridSpacingDecoration(6, SizeUtils.dp2px(6.0f), SizeUtils.dp2px(6.0f), SizeUtils.dp2px(8.0f)));
        StickerAdapter stickerAdapter = new StickerAdapter(context, new ArrayList(), resourceId, new Function1() {
            @Override
            public final Object invoke(Object o) {
                Stickers.Sticker sticker = (Stickers.Sticker) o;
                Intrinsics.checkNotNullParameter(sticker, "emoticon");
                // Taps made before setOnItemClick is called are dropped.
                OnStickerClickListener listener = StickerView.this.onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(sticker);
                }
                return Unit.INSTANCE;
            }
        });
        this.adapter = stickerAdapter;
        recyclerView.setAdapter(stickerAdapter);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The shared repository is created on first use and stored in StickerRepository.instance,
        // where later views find it.
        StickerRepository.Companion companion = StickerRepository.Companion;
        StickerRepository repository = StickerRepository.instance;
        if (repository == null) {
            synchronized (companion) {
                repository = new StickerRepository();
                StickerRepository.instance = repository;
            }
        }
        Function1 onStickersLoaded = new Function1() {
            @Override
            public final Object invoke(Object it) {
                Stickers stickers = (Stickers) it;
                Intrinsics.checkNotNullParameter(stickers, "");
                post(new StickerUpdateRunnable(StickerView.this, stickers));
                return Unit.INSTANCE;
            }
        };
        // onFinishInflate runs only for views inflated from XML, so a StickerView built in code
        // never fetches stickers. The fetch uses a new IO-dispatcher scope, and the callback posts
        // its result so the UI work happens on the thread that owns this view.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchStickersBlock(repository, onStickersLoaded, null));
    }

    public final void setOnItemClick(OnStickerClickListener onItemClick) {
        // A new listener replaces the previous one, and null is rejected with
        // NullPointerException.
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClickListener = onItemClick;
    }
}
