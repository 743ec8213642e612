/*
 * Renders one seat in a PK layout. It has the same wave, mute, charm and countdown children as the
 * live seat view, but uses an AvatarFrameView for the avatar. Children are looked up lazily from
 * the inflated layout on the first getter call. setEmptyHeader resets the seat to a left or right
 * placeholder and clears both URLs, which sends later updateWaveState calls to the plain wave
 * view. This class only cancels and clears the countdown timer, on detach.
 */
package com.star.cosmo.room.view.avatar;

import com.opensource.svgaplayer.SVGACallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.view.WaveView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.lifecycle.StyleIds;

import com.star.cosmo.room.view.avatar.PkSeatCountDownTimer;

import views.ViewUtils;

import kotlin.LazyKt;

import top.symimi.mycy.R;

import kotlin.Lazy;

public final class AvatarPkView extends FrameLayout {
    /**
     * No method here assigns a timer; it is only cancelled and set back to null in
     * onDetachedFromWindow.
     */
    public PkSeatCountDownTimer countDownTimer;
    /**
     * These initializers run after super() and before the constructor body inflates the layout.
     * That order is allowed because lazy only stores the initializer, and no lookup happens until
     * a getter is called.
     */
    public final Lazy tvSeatNameDelegate = LazyKt.lazy(new TvSeatNameInitializer());
    public final Lazy avatarFrameViewDelegate = LazyKt.lazy(new AvatarFrameViewInitializer());
    public final Lazy ivStickerDelegate = LazyKt.lazy(new IvStickerInitializer());
    public final Lazy waveViewDelegate = LazyKt.lazy(new WaveViewInitializer());
    public final Lazy ivMuteDelegate = LazyKt.lazy(new IvMuteInitializer());
    public final Lazy tvCharmDelegate = LazyKt.lazy(new TvCharmInitializer());
    public final Lazy tvCountDownDelegate = LazyKt.lazy(new TvCountDownInitializer());
    public final Lazy svgaWaveDelegate = LazyKt.lazy(new SvgaWaveInitializer());
    public String waveUrl = "";
    public String avatarUrl = "";

    public AvatarPkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.room_avatar_pk_view, this, true);
        // The styled attributes are obtained and recycled without any value being read, so XML
        // attributes change nothing on this view.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleIds.singleAttrIds);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "context.obtainStyledAttr…, R.styleable.AvatarView)");
        styledAttributes.recycle();
    }

    public final AvatarFrameView getAvatarFrameView() {
        // The non-null check makes the first call throw if afv_avatar is missing from the inflated
        // layout. The other getters behave the same way.
        Object value = this.avatarFrameViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-avatarFrameView>(...)");
        return (AvatarFrameView) value;
    }

    public final ImageView getIvMute() {
        Object value = this.ivMuteDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivMute>(...)");
        return (ImageView) value;
    }

    public final ImageView getIvSticker() {
        Object value = this.ivStickerDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivSticker>(...)");
        return (ImageView) value;
    }

    public final SVGAImageView getSvgaWave() {
        Object value = this.svgaWaveDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-svgaWave>(...)");
        return (SVGAImageView) value;
    }

    public final TextView getTvCharm() {
        Object value = this.tvCharmDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvCharm>(...)");
        return (TextView) value;
    }

    public final TextView getTvCountDown() {
        Object value = this.tvCountDownDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvCountDown>(...)");
        return (TextView) value;
    }

    public final TextView getTvSeatName() {
        Object value = this.tvSeatNameDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvSeatName>(...)");
        return (TextView) value;
    }

    public final WaveView getWaveView() {
        Object value = this.waveViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-waveView>(...)");
        return (WaveView) value;
    }

    // Without a wave URL the plain wave view is toggled; otherwise a running SVGA wave is allowed to finish first.
    public final void updateWaveState(boolean show) {
        // Example: with waveUrl "" and show false, the WaveView is hidden, stopped and the method
        // returns. With any non-empty URL, the SVGA branch below runs.
        if (this.waveUrl.length() == 0) {
            ViewUtils.setVisible(getWaveView(), show);
            getWaveView().setWaveStart(show);
            return;
        }
        ViewUtils.setVisible(getWaveView(), false);
        getWaveView().setWaveStart(false);
        if (getSvgaWave().isAnimating()) {
            // Each call replaces the previous callback. The visibility from the most recent call
            // is the one applied when the running animation finishes.
            getSvgaWave().setCallback(new SVGACallback() {
                @Override
                public final void onFinished() {
                    ViewUtils.setVisible(AvatarPkView.this.getSvgaWave(), show);
                }

                @Override
                public final void onRepeat() {
                }

                @Override
                public final void onStep(int frame, double percentage) {
                }
            });
        } else {
            ViewUtils.setVisible(getSvgaWave(), show);
        }
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getWaveUrl() {
        return this.waveUrl;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding the label on detach means it stays hidden after reattach until something shows it
        // again.
        ViewUtils.setVisible(getTvCountDown(), false);
        CountDownTimer seatCountDownTimer = this.countDownTimer;
        if (seatCountDownTimer != null) {
            seatCountDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    public final void setAvatarUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avatarUrl = str;
    }

    public final void setCharm(int charm) {
        TextView tvCharm = getTvCharm();
        // The label gets formatHotValue's display text for the count, not the plain decimal that
        // the live seat view uses.
        String formatHotValue = ExtraFunctionKt.formatHotValue(charm);
        tvCharm.setText(formatHotValue);
    }

    public final void setCharmVisible(boolean visible) {
        ViewUtils.setVisible(getTvCharm(), !visible);
    }

    public final void setEmptyHeader(boolean isLeft) {
        AvatarFrameView avatarFrameView;
        int emptyRes;
        // isLeft chooses between the two mirrored placeholder images. AvatarFrameView.setAvatarUrl
        // receives a resource id here, not a URL string.
        if (isLeft) {
            avatarFrameView = getAvatarFrameView();
            emptyRes = R.mipmap.room_pk_empty_left;
        } else {
            avatarFrameView = getAvatarFrameView();
            emptyRes = R.mipmap.room_pk_empty_right;
        }
        avatarFrameView.setAvatarUrl(emptyRes);
        getTvSeatName().setText(getResources().getString(R.string.room_seat_empty));
        // The frame, the SVGA wave and both URL fields are all reset together, so none of this
        // view's fields keep values from the previous occupant.
        getAvatarFrameView().setFrameUrl("");
        getSvgaWave().stopAnimation();
        ViewUtils.setVisible(getSvgaWave(), false);
        this.avatarUrl = "";
        // With waveUrl empty, the next updateWaveState takes the plain WaveView branch.
        this.waveUrl = "";
        // A fixed ARGB colour int for the empty seat name. Nothing in this class restores another
        // colour, so the next occupant's caller must set one.
        getTvSeatName().setTextColor(-5527383);
    }

    public final void setMuteStatus(int status) {
        // 0 hides the icon, 1 shows the mic-enabled image and 2 shows the mic-disabled image. Any
        // other value returns without touching the icon.
        if (status != 0) {
            if (status == 1) {
                ViewUtils.setVisible(getIvMute(), true);
                getIvMute().setImageResource(R.mipmap.room_mic_enable_img);
                return;
            } else if (status != 2) {
                return;
            } else {
                ViewUtils.setVisible(getIvMute(), true);
                getIvMute().setImageResource(R.mipmap.room_disable_mic_img);
                return;
            }
        }
        ViewUtils.setVisible(getIvMute(), false);
    }

    public final void setWaveUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.waveUrl = str;
    }

    /**
     * Each initializer below is a no-argument Kotlin function whose invoke does a single
     * findViewById, run once by its lazy delegate.
     */
    private final class TvSeatNameInitializer extends Lambda implements Function0 {
        public TvSeatNameInitializer() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) AvatarPkView.this.findViewById(R.id.tv_seat_name);
        }
    }

    private final class AvatarFrameViewInitializer extends Lambda implements Function0 {
        public AvatarFrameViewInitializer() {
            super(0);
        }

        @Override
        public final AvatarFrameView invoke() {
            return (AvatarFrameView) AvatarPkView.this.findViewById(R.id.afv_avatar);
        }
    }

    private final class IvStickerInitializer extends Lambda implements Function0 {
        public IvStickerInitializer() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) AvatarPkView.this.findViewById(R.id.iv_sticker);
        }
    }

    private final class WaveViewInitializer extends Lambda implements Function0 {
        public WaveViewInitializer() {
            super(0);
        }

        @Override
        public final WaveView invoke() {
            return (WaveView) AvatarPkView.this.findViewById(R.id.waveView);
        }
    }

    private final class IvMuteInitializer extends Lambda implements Function0 {
        public IvMuteInitializer() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) AvatarPkView.this.findViewById(R.id.iv_manager_mute);
        }
    }

    private final class TvCharmInitializer extends Lambda implements Function0 {
        public TvCharmInitializer() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) AvatarPkView.this.findViewById(R.id.tv_charm_tag);
        }
    }

    private final class TvCountDownInitializer extends Lambda implements Function0 {
        public TvCountDownInitializer() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) AvatarPkView.this.findViewById(R.id.tv_count_down);
        }
    }

    private final class SvgaWaveInitializer extends Lambda implements Function0 {
        public SvgaWaveInitializer() {
            super(0);
        }

        @Override
        public final SVGAImageView invoke() {
            return (SVGAImageView) AvatarPkView.this.findViewById(R.id.svga_frame_wave);
        }
    }
}
