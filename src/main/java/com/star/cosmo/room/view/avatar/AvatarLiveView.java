/*
 * Renders one live-room seat: an avatar image, seat name, charm label, mute icon, sticker, a plain
 * wave view with an SVGA wave as the alternative, and a countdown label. Child views are fetched
 * from the inflated layout only on the first getter call, through Kotlin lazy delegates, so the
 * constructor must inflate before anything touches a getter. Callers set waveUrl before calling
 * updateWaveState, because whether waveUrl is empty decides which wave is used. startCountDown
 * owns the countdown timer, and detaching from the window cancels it and hides its label.
 */
package com.star.cosmo.room.view.avatar;

import com.opensource.svgaplayer.SVGACallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.view.WaveView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.lifecycle.StyleIds;

import app.business.continuation.FetchLiveLevelRequest;
import com.star.cosmo.room.view.avatar.LiveSeatCountDownTimer;

import views.ViewUtils;

import kotlin.LazyKt;

import top.symimi.mycy.R;

import kotlin.Lazy;

public final class AvatarLiveView extends FrameLayout {
    /**
     * Each delegate runs its initializer once, on the first getValue(), and looks the child up
     * with findViewById. A lookup made before inflation would cache null, and from then on the
     * matching getter would throw.
     */
    public final Lazy tvSeatNameDelegate;

    public final Lazy avatarViewDelegate;

    public final Lazy ivStickerDelegate;

    public final Lazy waveViewDelegate;

    public final Lazy ivMuteDelegate;

    public final Lazy tvCharmDelegate;

    public final Lazy tvCountDownDelegate;

    public final Lazy ivFrameDelegate;

    public final Lazy svgaWaveDelegate;

    /**
     * Read from the first styled attribute at construction. It is null when that attribute is
     * absent, and that clears the avatar image.
     */
    public Drawable selectedImageRes;

    /**
     * Empty by default. An empty value makes updateWaveState use the plain WaveView instead of the
     * SVGA wave.
     */
    public String waveUrl;

    /**
     * Only stored and returned here; nothing in this class loads it into the avatar view.
     */
    public String avatarUrl;

    public FetchLiveLevelRequest fetchLiveLevelRequest;
    /**
     * Kept so that a restart or a detach can cancel the running countdown; null when no countdown
     * is active.
     */
    public LiveSeatCountDownTimer countDownTimer;

    public AvatarLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.tvSeatNameDelegate = LazyKt.lazy(new TvSeatNameInitializer());
        this.avatarViewDelegate = LazyKt.lazy(new AvatarViewInitializer());
        this.ivStickerDelegate = LazyKt.lazy(new IvStickerInitializer());
        this.waveViewDelegate = LazyKt.lazy(new WaveViewInitializer());
        this.ivMuteDelegate = LazyKt.lazy(new IvMuteInitializer());
        this.tvCharmDelegate = LazyKt.lazy(new TvCharmInitializer());
        this.tvCountDownDelegate = LazyKt.lazy(new TvCountDownInitializer());
        this.ivFrameDelegate = LazyKt.lazy(new IvFrameInitializer());
        this.svgaWaveDelegate = LazyKt.lazy(new SvgaWaveInitializer());
        this.waveUrl = "";
        this.avatarUrl = "";
        // attachToRoot true adds the layout's children under this FrameLayout, which is the tree
        // the lazy findViewById lookups search.
        LayoutInflater.from(context).inflate(R.layout.room_live_avatar_view, this, true);
        // Index 0 below refers to the first id in StyleIds.singleAttrIds. The TypedArray must be
        // recycled once it has been read.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleIds.singleAttrIds);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "context.obtainStyledAttr…, R.styleable.AvatarView)");
        // This is the first getter call in the class, so the avatar view lookup happens here,
        // after inflation.
        setSelectedImageRes(styledAttributes.getDrawable(0));
        styledAttributes.recycle();
    }

    public final ImageView getAvatarView() {
        // checkNotNullExpressionValue throws if the id is missing from the layout, so a renamed or
        // removed id fails on first use instead of later. Every getter below follows the same
        // pattern.
        Object value = this.avatarViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-avatarView>(...)");
        return (ImageView) value;
    }

    /**
     * The initializer returns the view typed as ImageView. This cast requires iv_frame in the
     * layout to be an SVGAImageView.
     */
    public final SVGAImageView getIvFrame() {
        Object value = this.ivFrameDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivFrame>(...)");
        return (SVGAImageView) value;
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

    public final void setSelectedImageRes(Drawable drawable) {
        // The drawable is stored and also applied to the avatar image at once, so the getter and
        // the screen stay in step.
        this.selectedImageRes = drawable;
        ImageView avatarView = getAvatarView();
        avatarView.setImageDrawable(drawable);
    }

    // Without a wave URL the plain wave view is toggled; otherwise a running SVGA wave is allowed to finish first.
    public final void updateWaveState(boolean show) {
        // Example: with waveUrl "" and show true, the WaveView becomes visible and starts. With a
        // non-empty waveUrl and show true, that view is hidden and stopped, and svgaWave is shown
        // either now or when its current run ends.
        boolean noWaveUrl;
        if (this.waveUrl.length() == 0) {
            noWaveUrl = true;
        } else {
            noWaveUrl = false;
        }
        if (noWaveUrl) {
            ViewUtils.setVisible(getWaveView(), show);
            getWaveView().setWaveStart(show);
        } else {
            ViewUtils.setVisible(getWaveView(), false);
            getWaveView().setWaveStart(false);
            if (getSvgaWave().isAnimating()) {
                // Setting this callback replaces any earlier one on svgaWave. If the call repeats
                // during one animation, only the last show value is applied when it finishes.
                getSvgaWave().setCallback(new SVGACallback() {
                    @Override
                    public final void onFinished() {
                        ViewUtils.setVisible(AvatarLiveView.this.getSvgaWave(), show);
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
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final Drawable getSelectedImageRes() {
        return this.selectedImageRes;
    }

    public final String getWaveUrl() {
        return this.waveUrl;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding the label and clearing the field means that a reattached view shows no countdown
        // until startCountDown is called again.
        ViewUtils.setVisible(getTvCountDown(), false);
        CountDownTimer countDownTimer = this.countDownTimer;
        // The timer was built with a reference to this view. Cancelling it stops its ticks once
        // the view is off screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    /** Shows the seat's remaining time until endTime (epoch ms) on its countdown label. */
    public final void startCountDown(long endTime) {
        // Cancelling the old timer first keeps two timers from running for the same seat when the
        // countdown restarts.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        ViewUtils.setVisible(getTvCountDown(), true);
        // The duration is measured from now. An endTime 90000 ms after System.currentTimeMillis()
        // gives a 90000 ms timer, and an endTime already past gives a negative duration.
        this.countDownTimer = new LiveSeatCountDownTimer(endTime - System.currentTimeMillis(), this);
        this.countDownTimer.start();
    }

    public final void setAvatarUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avatarUrl = str;
    }

    public final void setCharm(int value) {
        getTvCharm().setText(String.valueOf(value));
    }

    public final void setCharmVisible(boolean visible) {
        ViewUtils.setVisible(getTvCharm(), !visible);
    }

    public final void setMuteStatus(int status) {
        // 0 hides the icon, 1 shows the mic-enabled image and 2 shows the mic-disabled image. Any
        // other value leaves the icon as it was.
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    ViewUtils.setVisible(getIvMute(), true);
                    getIvMute().setImageResource(R.mipmap.room_disable_mic_img);
                    return;
                }
                return;
            }
            ViewUtils.setVisible(getIvMute(), true);
            getIvMute().setImageResource(R.mipmap.room_mic_enable_img);
            return;
        }
        ViewUtils.setVisible(getIvMute(), false);
    }

    public final void setWaveUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.waveUrl = str;
    }

    /**
     * Each initializer below is a no-argument Kotlin function whose invoke does a single
     * findViewById on this view; super(0) records that arity.
     */
    private final class IvFrameInitializer extends Lambda implements Function0 {
        public IvFrameInitializer() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) AvatarLiveView.this.findViewById(R.id.iv_frame);
        }
    }

    private final class WaveViewInitializer extends Lambda implements Function0 {
        public WaveViewInitializer() {
            super(0);
        }

        @Override
        public final WaveView invoke() {
            return (WaveView) AvatarLiveView.this.findViewById(R.id.waveView);
        }
    }

    private final class IvMuteInitializer extends Lambda implements Function0 {
        public IvMuteInitializer() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) AvatarLiveView.this.findViewById(R.id.iv_manager_mute);
        }
    }

    private final class SvgaWaveInitializer extends Lambda implements Function0 {
        public SvgaWaveInitializer() {
            super(0);
        }

        @Override
        public final SVGAImageView invoke() {
            return (SVGAImageView) AvatarLiveView.this.findViewById(R.id.svga_frame_wave);
        }
    }

    private final class TvCountDownInitializer extends Lambda implements Function0 {
        public TvCountDownInitializer() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) AvatarLiveView.this.findViewById(R.id.tv_count_down);
        }
    }

    private final class TvCharmInitializer extends Lambda implements Function0 {
        public TvCharmInitializer() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) AvatarLiveView.this.findViewById(R.id.tv_charm_tag);
        }
    }

    private final class TvSeatNameInitializer extends Lambda implements Function0 {
        public TvSeatNameInitializer() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) AvatarLiveView.this.findViewById(R.id.tv_seat_name);
        }
    }

    private final class IvStickerInitializer extends Lambda implements Function0 {
        public IvStickerInitializer() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) AvatarLiveView.this.findViewById(R.id.iv_sticker);
        }
    }

    private final class AvatarViewInitializer extends Lambda implements Function0 {
        public AvatarViewInitializer() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) AvatarLiveView.this.findViewById(R.id.civ_avatar);
        }
    }
}
