/*
 * Custom FrameLayout for a live-room seat avatar. It inflates its layout and resolves each child
 * view lazily on first access. Its methods load the avatar image, show an empty seat, and toggle
 * the mute, charm, wave and countdown displays. Between calls it keeps the avatar and wave URLs,
 * the selected drawable and an optional SeatCountDownTimer. loadAvatar skips a URL equal to the
 * stored one, showEmptySeat resets both URLs to empty, and showWave chooses between the plain
 * WaveView and the SVGA wave depending on whether waveUrl is empty. The timer is cancelled and
 * dropped when the view leaves the window.
 */
package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.view.WaveView;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.view.avatar.AvatarCallback;

import views.ViewUtils;

import coil.request.ImageRequest;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import com.opensource.svgaplayer.SVGACallback;

import top.symimi.mycy.R;

/**
 * 直播头像中心视图。
 *
 */
public final class AvatarLiveCenterView extends FrameLayout {
  /**
   * Each child lookup runs findViewById once, on the first getValue, and then caches the result.
   * The getters therefore only work after the constructor has inflated the layout.
   */
  public final Lazy tvSeatName;
  public final Lazy avatarView;
  public final Lazy ivSticker;
  public final Lazy waveView;
  public final Lazy ivMute;
  public final Lazy tvCharm;
  public final Lazy tvCountDown;
  public final Lazy ivFrame;
  public final Lazy svgaWave;
  /**
   * Empty means no SVGA wave is set; showWave uses this to choose the plain wave view instead.
   */
  public String waveUrl;
  /**
   * The last URL given to loadAvatar, used to skip reloading the same image; showEmptySeat resets
   * it to empty.
   */
  public String avatarUrl;
  public Drawable selectedImageRes;
  /**
   * The active countdown or null; startCountDown replaces it and detaching clears it.
   */
  public SeatCountDownTimer countDownTimer;

  public AvatarCallback callback;

  public AvatarLiveCenterView(Context context,
                              AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    this.tvSeatName = LazyKt.lazy(
      new TvSeatNameFinder()
    );
    this.avatarView = LazyKt.lazy(
      new AvatarViewFinder()
    );
    this.ivSticker = LazyKt.lazy(
      new StickerViewFinder()
    );
    this.waveView = LazyKt.lazy(
      new WaveViewFinder()
    );
    this.ivMute = LazyKt.lazy(
      new MuteViewFinder()
    );
    this.tvCharm = LazyKt.lazy(
      new CharmViewFinder()
    );
    this.tvCountDown = LazyKt.lazy(
      new CountDownViewFinder()
    );
    this.ivFrame = LazyKt.lazy(
      new FrameViewFinder()
    );
    this.svgaWave = LazyKt.lazy(
      new SvgaWaveFinder()
    );
    this.waveUrl = "";
    this.avatarUrl = "";

    // Inflates into this view with attachToRoot true, so the lazy finders find the children by id
    // on this instance.
    LayoutInflater.from(context).inflate(
      R.layout.room_live_avatar_center_view,
      this, true
    );

    TypedArray typedArray = context.obtainStyledAttributes(
      attrs, top.symimi.mycy.R.styleable.AvatarView);
    Intrinsics.checkNotNullExpressionValue(typedArray,
      "context.obtainStyledAttr\u2026, R.styleable.AvatarView)");
    // Index 0 of the AvatarView styleable is read as the initial avatar drawable. This already
    // forces the avatarView lookup, which is why inflation must come first. An unset attribute
    // gives null.
    setSelectedImageRes(typedArray.getDrawable(0));
    typedArray.recycle();
  }

  /**
   * 获取头像网址。
   */
  public final String getAvatarUrl() {
    return this.avatarUrl;
  }

  /**
   * 获取头像视图。
   */
  public final ImageView getAvatarView() {
    // The first getValue runs the finder. The null check then throws if the layout has no view
    // with that id.
    Object value = this.avatarView.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-avatarView>(...)");
    return (ImageView) value;
  }

  /**
   * ivFrame访问器。
   */
  public final ImageView getIvFrame() {
    Object value = this.ivFrame.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-ivFrame>(...)");
    return (ImageView) value;
  }

  /**
   * Iv静音访问器。
   */
  public final ImageView getIvMute() {
    Object value = this.ivMute.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-ivMute>(...)");
    return (ImageView) value;
  }

  /**
   * ivSticker访问器。
   */
  public final ImageView getIvSticker() {
    Object value = this.ivSticker.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-ivSticker>(...)");
    return (ImageView) value;
  }

  /**
   * 获取当前选择的图像res。
   */
  public final Drawable getSelectedImageRes() {
    return this.selectedImageRes;
  }

  /**
   * 获取svga Wave。
   */
  public final SVGAImageView getSvgaWave() {
    Object value = this.svgaWave.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-svgaWave>(...)");
    return (SVGAImageView) value;
  }

  /**
   * 获取tvCharm.
   */
  public final TextView getTvCharm() {
    Object value = this.tvCharm.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-tvCharm>(...)");
    return (TextView) value;
  }

  /**
   * 获取 tv 倒计时.
   */
  public final TextView getTvCountDown() {
    Object value = this.tvCountDown.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-tvCountDown>(...)");
    return (TextView) value;
  }

  /**
   * 获得tvSeatName。
   */
  public final TextView getTvSeatName() {
    Object value = this.tvSeatName.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-tvSeatName>(...)");
    return (TextView) value;
  }

  /**
   * 获取波纹地址。
   *
   */
  public final String getWaveUrl() {
    return this.waveUrl;
  }

  /**
   * 获取波浪视图。
   */
  public final WaveView getWaveView() {
    Object value = this.waveView.getValue();
    Intrinsics.checkNotNullExpressionValue(value,
      "<get-waveView>(...)");
    return (WaveView) value;
  }

  /**
   * 设置头像网址。
   */
  public final void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  /**
   * 设置波纹地址。
   */
  public final void setWaveUrl(String waveUrl) {
    this.waveUrl = waveUrl;
  }

  /**
   * Load avatar.
   */
  public final void loadAvatar(String avatarUrl) {

    // An equal URL returns early, so binding the same user again does not enqueue another request.
    // areEqual also treats two nulls as equal.
    if (Intrinsics.areEqual(this.avatarUrl, avatarUrl)) {
      return;
    }
    this.avatarUrl = avatarUrl;
    ImageView imageView = getAvatarView();
    // Requests a 100dp thumbnail instead of the full image. The default avatar shows while the
    // image loads and if it fails.
    String thumbnail100dp = StringKt.imageThumbnail100dp(avatarUrl);
    int realPlaceholder = R.mipmap.common_default_avatar;
    ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
    builder.data(thumbnail100dp);
    imageLoader.enqueue(builder.placeholder(realPlaceholder).error(realPlaceholder).target(imageView).build());

  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Hides the countdown and cancels the timer so it stops writing to a detached view. Setting
    // the field to null lets startCountDown begin fresh.
    ViewUtils.setVisible(getTvCountDown(), false);
    if (this.countDownTimer != null) {
      this.countDownTimer.cancel();
    }
    this.countDownTimer = null;
  }

  /**
   * 显示静音状态。
   *
   */
  public final void setMuteStatus(int status) {
    // Status 0 hides the icon, 1 shows the mic-enabled image and 2 shows the disabled-mic image.
    // Any other value leaves the icon as it is.
    switch (status) {
      case 0:
        ViewUtils.setVisible(getIvMute(), false);
        break;
      case 1:
        ViewUtils.setVisible(getIvMute(), true);
        getIvMute().setImageResource(
          R.mipmap.room_mic_enable_img);
        break;
      case 2:
        ViewUtils.setVisible(getIvMute(), true);
        getIvMute().setImageResource(
          R.mipmap.room_disable_mic_img);
        break;
    }
  }

  /**
   * 设置所选图像资源。
   *
   */
  public final void setSelectedImageRes(Drawable res) {
    this.selectedImageRes = res;
    getAvatarView().setImageDrawable(res);
  }

  /**
   * 设置魅力
   */
  public final void setCharm(int charm) {
    getTvCharm().setText(String.valueOf(charm));
  }

  /**
   * 按参数取反设置魅力值的可见性。
   */
  public final void setCharmVisible(boolean show) {
    // Visibility is the inverse of the argument: true hides the charm label and false shows it.
    ViewUtils.setVisible(getTvCharm(), !show);
  }

  /**
   * 显示空座。
   */
  public final void showEmptySeat() {

    // The empty-seat icon is loaded through Coil, like avatar loads, but without a placeholder or
    // error image.
    ImageView imageView = getAvatarView();
    Integer placeholder = R.mipmap.room_seat_empty_icon;
    ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
    builder.data(placeholder);
    builder.target(imageView);
    imageLoader.enqueue(builder.build());

    this.getTvSeatName().setText(
      this.getResources().getString(
        R.string.room_seat_empty
      )
    );
    ViewUtils.setVisible(this.getIvFrame(), false);
    this.getSvgaWave().stopAnimation();
    ViewUtils.setVisible(this.getSvgaWave(), false);
    // Clearing both URLs means the next loadAvatar reloads even the URL that was shown before, and
    // showWave then uses the plain wave view.
    this.avatarUrl = "";
    this.waveUrl = "";
  }

  /**
   * 启动倒计时。
   *
   */
  public final void startCountDown(long countDownEndTime) {
    // Any running timer is cancelled first so that two timers never write to the same label.
    if (this.countDownTimer != null) {
      this.countDownTimer.cancel();
    }
    ViewUtils.setVisible(getTvCountDown(), true);
    // The remaining time is the end timestamp minus now; for example, an end 30 s ahead gives
    // 30000 ms. An end time already in the past gives a duration that is not positive.
    long time = countDownEndTime -
      System.currentTimeMillis();
    this.countDownTimer = new SeatCountDownTimer(
      time, this
    );
    this.countDownTimer.start();
  }

  /**
   * 显示波形。
   *
   */
  public final void showWave(boolean show) {

    // With no SVGA wave URL, the plain WaveView is shown or hidden and its animation started or
    // stopped according to the flag.
    if (this.waveUrl.length() == 0) {
      ViewUtils.setVisible(this.getWaveView(), show);
      this.getWaveView().setWaveStart(show);
    } else {
      // Otherwise the plain wave is hidden and stopped, and only the SVGA view's visibility
      // follows the flag.
      ViewUtils.setVisible(this.getWaveView(), false);
      this.getWaveView().setWaveStart(false);
      if (this.getSvgaWave().isAnimating()) {
        // 正在播放时等本轮结束后再切换可见性
        this.getSvgaWave().setCallback(
          new SVGACallback() {
            @Override
            public void onFinished() {
              ViewUtils.setVisible(getSvgaWave(), show);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
          }
        );

      } else {
        ViewUtils.setVisible(this.getSvgaWave(), show);
      }
    }
  }

  /**
   * Each finder is a Function0 whose invoke looks up one child id on the enclosing view, and
   * LazyKt.lazy calls it at most once.
   */
  private final class TvSeatNameFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.tv_seat_name);
    }

    TvSeatNameFinder() {
      super(0);
    }
  }

  private final class AvatarViewFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.civ_avatar);
    }

    AvatarViewFinder() {
      super(0);
    }
  }

  private final class StickerViewFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.iv_sticker);
    }

    StickerViewFinder() {
      super(0);
    }
  }

  private final class WaveViewFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.waveView);
    }

    WaveViewFinder() {
      super(0);
    }
  }

  private final class MuteViewFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.iv_manager_mute);
    }

    MuteViewFinder() {
      super(0);
    }
  }

  private final class CharmViewFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.tv_charm_tag);
    }

    CharmViewFinder() {
      super(0);
    }
  }

  private final class CountDownViewFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.tv_count_down);
    }

    CountDownViewFinder() {
      super(0);
    }
  }

  private final class FrameViewFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.iv_frame);
    }

    FrameViewFinder() {
      super(0);
    }
  }

  private final class SvgaWaveFinder extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
      return AvatarLiveCenterView.this.findViewById(R.id.svga_frame_wave);
    }

    SvgaWaveFinder() {
      super(0);
    }
  }
}
