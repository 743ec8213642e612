/*
 * Shows one room banner, for a gift, a prize or a broadcast message, inside a container view and
 * animates it, as a task run through BaseTask. The constructor stores the display data and keeps
 * only a weak reference to the container. doTask later reads that data and finds the louder, gift
 * and common-flutter child views. It picks one of them by giftType, fills it with spanned text and
 * Coil image loads, and starts a FlyingTextAnimator. finishTask cancels that animation and drops
 * the view references and the callback, so it has an animation to cancel only after doTask has
 * reached the animator. If the container is gone or a child view is missing, doTask finishes the
 * task without showing anything.
 */
package app.room;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.view.FlowTextView;
import com.star.cosmo.room.view.FlyingTextAnimator;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;

import app.account.SettingsClickListener;
import coil.ImageLoader;
import image.ImageLoaderBinder;
import coil.Coil;
import coil.request.ImageRequest;
import app.task2.BaseTask;
import android.widget.TextView;
import views.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class GiftDisplayTask extends BaseTask {
    public final String avatarUrl;
    /**
     * Unit price in diamonds; a null value counts as 0 in types 1, 3, 4 and 2001, and type 5 takes
     * its price from flutterInfo instead.
     */
    public final Integer amount;
    public final int giftCount;
    /**
     * Chooses the layout in doTask. Types 0, 1, 4, 5 and 2001 use the gift view, type 3 uses the
     * gift view or the common-flutter view, and any other value uses the louder view.
     */
    public final int giftType;
    public final String iconUrl;
    public final String senderName;
    public final String targetName;
    public final int rawCount;
    public final String userName;
    /**
     * Shown as the gift name in type 1 and as the reward name in type 4.
     */
    public final String extraText;
    /**
     * Read only by types 3 and 5; for type 3 with marquee_type 3, every text and image comes from
     * it.
     */
    public final CommonFlutter flutterInfo;
    /**
     * Weak, so a queued task does not keep the container alive; doTask checks it first and
     * finishTask clears it.
     */
    public final WeakReference<View> viewRef;
    /**
     * Assigned in doTask just before the animation starts and cancelled in finishTask; it stays
     * null if doTask returned early.
     */
    public FlyingTextAnimator giftAnimator;
    /**
     * Never called directly in this class; finishTask sets it to null.
     */
    public Function2<? super Integer, ? super Nav_to, Unit> callback;

    /**
     * Only avatarUrl and userName are null-checked; the other strings and amount may be null, and
     * several branches replace them with an empty string or 0 before building text.
     */
    public GiftDisplayTask(String avatarUrl, FrameLayout view, int giftType, String userName, int giftCount, String targetName, String iconUrl, int rawCount, Integer amount, String senderName, String extraText, CommonFlutter commonFlutter, Function2<? super Integer, ? super Nav_to, Unit> callback) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatar");
        Intrinsics.checkNotNullParameter(userName, "name");
        this.avatarUrl = avatarUrl;
        this.giftType = giftType;
        this.userName = userName;
        this.giftCount = giftCount;
        this.targetName = targetName;
        this.iconUrl = iconUrl;
        this.rawCount = rawCount;
        this.amount = amount;
        this.senderName = senderName;
        this.extraText = extraText;
        this.flutterInfo = commonFlutter;
        this.callback = callback;
        // Only this weak reference holds the container, so it may be gone by the time doTask runs.
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Appends text and colors only that newly appended run, leaving earlier text in the builder
     * unchanged.
     */
    public final void appendColoredText(SpannableStringBuilder builder, String text, int color) {
        builder.append(text);
        // The start is computed after the append: "ab" plus "cde" gives length 5 and start 5 - 3 =
        // 2, so the span covers positions 2 to 5.
        int i = builder.length() - text.length();
        int length = builder.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so plain text appended right after this run does
        // not take its color.
        builder.setSpan(colorSpan, i, length, 33);
    }

    /**
     * Renders and animates the banner. Each early return calls finish(), so every path either
     * reaches the animator or ends the task.
     */
    @Override
    public void doTask(String group) {
        Intrinsics.checkNotNullParameter(group, "taskGroup");
        super.doTask(group);
        LogUtils.e("doTask-> " + this.avatarUrl + this.taskId);
                // The container may have been collected since construction; the task then ends
                // without drawing.
                View view = viewRef.get();
                if (view == null) {
                    LogUtils.i("view already release", Integer.valueOf(this.taskId));
                    finish();
                    return;
                }
                View tflv = view.findViewById(R.id.tflv);
                // findViewById returns null for a missing id, and instanceof is false for null, so
                // a missing or wrongly typed view both give null.
                FloatLouderView fls = tflv instanceof FloatLouderView ? (FloatLouderView) tflv : null;

                View tfgv = view.findViewById(R.id.tfgv);
                TopFloatGiftView gs = tfgv instanceof TopFloatGiftView ? (TopFloatGiftView) tfgv : null;

                View commonFlutterView = view.findViewById(R.id.common_flutter_view);
                TopCommonFlutterView commonFlutter = commonFlutterView instanceof TopCommonFlutterView ? (TopCommonFlutterView) commonFlutterView : null;

                // All three views are required because each branch below hides the ones it does
                // not use.
                if (fls == null || gs == null || commonFlutter == null) {
                    LogUtils.i("One or more views not found", fls, gs, commonFlutter, Integer.valueOf(this.taskId));
                    finish();
                    return;
                }

                String extraText = this.extraText;
                Integer amount = this.amount;
                String senderName = this.senderName;
                String targetName = this.targetName;
                String userName = this.userName;
                String iconUrl = this.iconUrl;
                int giftCount = this.giftCount;

                // In each branch the order of the setVisible calls leaves exactly one of the three
                // views visible.
                int i = this.giftType;
                // Type 0 is a plain gift: the name line reads "<user> 送给 <target>" and the count
                // line reads "x" plus the count, e.g. "x3" for three gifts.
                if (i == 0) {
                    ViewUtils.setVisible(gs, true);
                    ViewUtils.setVisible(fls, false);
                    ViewUtils.setVisible(commonFlutter, false);
                    ImageView img = (CircleImageView) gs.findViewById(R.id.iv_avatar);
                    ImageView img2 = (ImageView) gs.findViewById(R.id.iv_gift_icon);
                    TextView tv1 = (TextView) gs.findViewById(R.id.tv_name);
                    TextView tv2 = (TextView) gs.findViewById(R.id.tv_count);
                    // tv_count is shown explicitly because types 1, 3, 4 and 2001 hide it on the
                    // same gift view.
                    ViewUtils.setVisible(tv2, true);
                    ImageLoader avatarLoader = Coil.imageLoader(img.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(img.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(img);
                    // enqueue is asynchronous, so the avatar and icon appear after the text has
                    // been set.
                    avatarLoader.enqueue(avatarRequest.build());
                    ImageLoader iconLoader = Coil.imageLoader(img2.getContext());
                    ImageRequest.Builder iconRequest = new ImageRequest.Builder(img2.getContext());
                    iconRequest.data(this.iconUrl);
                    iconRequest.target(img2);
                    iconLoader.enqueue(iconRequest.build());
                    tv1.setText(userName + " 送给 " + targetName);
                    tv2.setText("x" + giftCount);
                } else if (i == 1) {
                    // Type 1 builds one line: an optional "<sender>: " prefix, the user and the
                    // target in the first highlight color, then the count and gift name, and
                    // finally the total value in the second highlight color.
                    ViewUtils.setVisible(gs, true);
                    ViewUtils.setVisible(fls, false);
                    ViewUtils.setVisible(commonFlutter, false);
                    ImageView img3 = (CircleImageView) gs.findViewById(R.id.iv_avatar);
                    ImageView img22 = (ImageView) gs.findViewById(R.id.iv_gift_icon);
                    TextView tv12 = (TextView) gs.findViewById(R.id.tv_name);
                    TextView tv22 = (TextView) gs.findViewById(R.id.tv_count);
                    ViewUtils.setVisible(tv22, false);
                    ImageLoader avatarLoader = Coil.imageLoader(img3.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(img3.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(img3);
                    avatarLoader.enqueue(avatarRequest.build());
                    ImageLoader iconLoader = Coil.imageLoader(img22.getContext());
                    ImageRequest.Builder iconRequest = new ImageRequest.Builder(img22.getContext());
                    iconRequest.data(this.iconUrl);
                    iconLoader.enqueue(iconRequest.target(img22).build());
                    String sender1 = senderName != null ? senderName : "";
                    String target1 = targetName != null ? targetName : "";
                    String giftName1 = extraText != null ? extraText : "";
                    // The shown value is price1 * giftCount: an amount of 52 with giftCount 3
                    // shows 156, and a null amount shows 0.
                    int price1 = amount != null ? amount : 0;
                    SpannableStringBuilder builder1 = new SpannableStringBuilder();
                    // The sender prefix with ": " is added only when senderName is non-empty,
                    // which includes the null case turned into "".
                    if (sender1.length() != 0) builder1.append(sender1 + ": ");
                    appendColoredText(builder1, userName, Color.parseColor("#37D1F0"));
                    builder1.append("送给");
                    appendColoredText(builder1, target1, Color.parseColor("#37D1F0"));
                    builder1.append(",");
                    builder1.append(String.valueOf(giftCount));
                    builder1.append("个");
                    builder1.append(giftName1);
                    appendColoredText(builder1, "价值", Color.parseColor("#EDC93B"));
                    appendColoredText(builder1, price1 * giftCount + "", Color.parseColor("#EDC93B"));
                    appendColoredText(builder1, "钻石", Color.parseColor("#EDC93B"));
                    tv12.setText(builder1);
                    tv22.setText("x" + giftCount);
                } else if (i == 3) {
                    // Type 3 hides all three views first, then shows exactly one depending on
                    // flutterInfo.
                    ViewUtils.setVisible(gs, false);
                    ViewUtils.setVisible(fls, false);
                    ViewUtils.setVisible(commonFlutter, false);

                    // A flutterInfo with marquee_type 3 selects the common-flutter layout; a null
                    // flutterInfo always falls back to the gift view.
                    boolean isFlutter = this.flutterInfo != null && this.flutterInfo.getMarquee_type() == 3;

                    if (!isFlutter) {
                        // In this layout targetName is shown as the prize after "获得", and the
                        // total is amount times giftCount: 20 with a count of 5 shows 100; a null
                        // amount shows 0.
                        ViewUtils.setVisible(gs, true);
                        ImageView img5 = (CircleImageView) gs.findViewById(R.id.iv_avatar);
                        TextView tv14 = (TextView) gs.findViewById(R.id.tv_count);
                        ImageView img24 = (ImageView) gs.findViewById(R.id.iv_gift_icon);
                        TextView tv24 = (TextView) gs.findViewById(R.id.tv_name);
                        ViewUtils.setVisible(tv14, false);
                        String sender2 = senderName != null ? senderName : "";
                        String gift2 = targetName != null ? targetName : "";
                        int totalPrice2 = amount != null ? amount * giftCount : 0;
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        if (sender2.length() != 0) builder2.append(sender2 + ": ");
                        appendColoredText(builder2, userName, Color.parseColor("#37D1F0"));
                        builder2.append("获得");
                        appendColoredText(builder2, gift2, Color.parseColor("#EDC93B"));
                        builder2.append("x" + giftCount);
                        appendColoredText(builder2, "价值", Color.parseColor("#EDC93B"));
                        appendColoredText(builder2, totalPrice2 + "", Color.parseColor("#EDC93B"));
                        appendColoredText(builder2, "钻石", Color.parseColor("#EDC93B"));
                        tv24.setText(builder2);
                        ImageLoader iconLoader = Coil.imageLoader(img24.getContext());
                        ImageRequest.Builder iconRequest = new ImageRequest.Builder(img24.getContext());
                        iconRequest.data(this.iconUrl);
                        iconRequest.target(img24);
                        iconLoader.enqueue(iconRequest.build());
                        ImageLoader avatarLoader = Coil.imageLoader(img5.getContext());
                        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(img5.getContext());
                        avatarRequest.data(this.avatarUrl);
                        avatarRequest.target(img5);
                        avatarLoader.enqueue(avatarRequest.build());
                    } else {
                        // Every image and text here comes from flutterInfo: avatar, banner
                        // background, and a message joining from_name, title, goods_name and "x"
                        // with goods_num.
                        ViewUtils.setVisible(commonFlutter, true);
                        ImageView img52 = (CircleImageView) commonFlutter.findViewById(R.id.iv_avatar);
                        FlowTextView tv15 = (FlowTextView) commonFlutter.findViewById(R.id.tv_common_flutter_msg);
                        TextView goAction = commonFlutter.findViewById(R.id.tv_action);
                        ImageView ivBg = commonFlutter.findViewById(R.id.iv_bg);
                        ImageLoader avatarLoader = Coil.imageLoader(img52.getContext());
                        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(img52.getContext());
                        avatarRequest.data(this.flutterInfo.getFrom_avatar());
                        avatarRequest.target(img52);
                        avatarLoader.enqueue(avatarRequest.build());
                        ImageLoader bgLoader = Coil.imageLoader(ivBg.getContext());
                        ImageRequest.Builder bgRequest = new ImageRequest.Builder(ivBg.getContext());
                        bgRequest.data(this.flutterInfo.getBanner_bg());
                        bgRequest.target(ivBg);
                        bgLoader.enqueue(bgRequest.build());
                        tv15.setText(this.flutterInfo.getFrom_name() + ": " + this.flutterInfo.getTitle() + "幸运获得" + this.flutterInfo.getGoods_name() + "x" + this.flutterInfo.getGoods_num());
                        // The action label is the nav target's name followed by ">". A missing nav
                        // target leaves just the ">".
                        goAction.setText((this.flutterInfo.getNav_to() != null ? this.flutterInfo.getNav_to().getName() : "") + ">");
                    }
                } else if (i == 4) {
                    // Type 4 shows the price as amount alone, not multiplied by giftCount as in
                    // types 1, 3 and 2001.
                    ViewUtils.setVisible(gs, true);
                    ViewUtils.setVisible(fls, false);
                    ViewUtils.setVisible(commonFlutter, false);
                    ImageView img6 = (CircleImageView) gs.findViewById(R.id.iv_avatar);
                    ImageView img25 = (ImageView) gs.findViewById(R.id.iv_gift_icon);
                    TextView tv16 = (TextView) gs.findViewById(R.id.tv_name);
                    TextView tv25 = (TextView) gs.findViewById(R.id.tv_count);
                    ViewUtils.setVisible(tv25, false);
                    ImageLoader avatarLoader = Coil.imageLoader(img6.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(img6.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(img6);
                    avatarLoader.enqueue(avatarRequest.build());
                    ImageLoader iconLoader = Coil.imageLoader(img25.getContext());
                    ImageRequest.Builder iconRequest = new ImageRequest.Builder(img25.getContext());
                    iconRequest.data(this.iconUrl);
                    iconLoader.enqueue(iconRequest.target(img25).build());
                    // extraText is the reward name placed between the headline and "礼物"; null
                    // values become "" and 0.
                    String sender3 = senderName != null ? senderName : "";
                    String head = extraText != null ? extraText : "";
                    int totalPrice3 = amount != null ? amount : 0;
                    int count = giftCount;
                    SpannableStringBuilder builder3 = new SpannableStringBuilder();
                    // A giftCount of exactly 101 selects the "所有许愿成功" headline; any other count
                    // uses the single-wish headline.
                    String headText = count == 101 ? "所有许愿成功,奖励" : "许愿成功，奖励";
                    if (sender3.length() != 0) builder3.append(sender3 + ": ");
                    builder3.append("用户");
                    appendColoredText(builder3, userName, Color.parseColor("#37D1F0"));
                    builder3.append(headText);
                    appendColoredText(builder3, head, Color.parseColor("#37D1F0"));
                    builder3.append("礼物");
                    appendColoredText(builder3, "(", Color.parseColor("#EDC93B"));
                    appendColoredText(builder3, totalPrice3 + "", Color.parseColor("#EDC93B"));
                    appendColoredText(builder3, "钻石", Color.parseColor("#EDC93B"));
                    appendColoredText(builder3, ")", Color.parseColor("#EDC93B"));
                    tv16.setText(builder3);
                    tv25.setText("x" + giftCount);
                } else if (i == 5) {
                    // Type 5 takes its message and price from flutterInfo but its images and count
                    // from the task's own fields; with a null flutterInfo the gift view is shown
                    // without any of its children being updated.
                    ViewUtils.setVisible(gs, true);
                    ViewUtils.setVisible(fls, false);
                    ViewUtils.setVisible(commonFlutter, false);
                    CommonFlutter flutter = this.flutterInfo;
                    if (flutter != null) {
                        CircleImageView avatar = (CircleImageView) gs.findViewById(R.id.iv_avatar);
                        ImageView giftIcon = (ImageView) gs.findViewById(R.id.iv_gift_icon);
                        TextView nameText = (TextView) gs.findViewById(R.id.tv_name);
                        TextView countText = (TextView) gs.findViewById(R.id.tv_count);
                        // Both URLs pass through urlToCdn before loading; a null iconUrl is passed
                        // to Coil as null rather than converted.
                        String avatarCdn = ExtraFunctionKt.urlToCdn(this.avatarUrl);
                        ImageLoader avatarLoader = Coil.imageLoader(avatar.getContext());
                        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatar.getContext());
                        avatarRequest.data(avatarCdn);
                        avatarRequest.target(avatar);
                        avatarLoader.enqueue(avatarRequest.build());
                        String iconCdn = this.iconUrl != null ? ExtraFunctionKt.urlToCdn(this.iconUrl) : null;
                        ImageLoader iconLoader = Coil.imageLoader(giftIcon.getContext());
                        ImageRequest.Builder iconRequest = new ImageRequest.Builder(giftIcon.getContext());
                        iconRequest.data(iconCdn);
                        iconRequest.target(giftIcon);
                        iconLoader.enqueue(iconRequest.build());
                        countText.setText("x" + giftCount);
                        SpannableStringBuilder builder4 = new SpannableStringBuilder();
                        builder4.append("恭喜");
                        appendColoredText(builder4, flutter.getFrom_name(), Color.parseColor("#37D1F0"));
                        builder4.append("在" + flutter.getTitle() + "中获得礼物");
                        appendColoredText(builder4, flutter.getGoods_name(), Color.parseColor("#EDC93B"));
                        // The price comes from flutterInfo's goods price, not from amount, and
                        // sits in full-width parentheses inside the highlighted run.
                        appendColoredText(builder4, "（" + flutter.getGoods_price() + "钻石）", Color.parseColor("#EDC93B"));
                        nameText.setText(builder4);
                    }
                } else if (i == 2001) {
                    // Code 2001 hides the louder and flutter views and shows only the gift view.
                    ViewUtils.setVisible(gs, true);
                    ViewUtils.setVisible(fls, false);
                    ViewUtils.setVisible(commonFlutter, false);
                    // In 2001 senderName names the event inside the sentence and targetName is the
                    // prize name, unlike types 1 and 0.
                    ImageView img7 = (CircleImageView) gs.findViewById(R.id.iv_avatar);
                    TextView tv17 = (TextView) gs.findViewById(R.id.tv_count);
                    ImageView img26 = (ImageView) gs.findViewById(R.id.iv_gift_icon);
                    TextView tv27 = (TextView) gs.findViewById(R.id.tv_name);
                    ViewUtils.setVisible(tv17, false);
                    String sender4 = senderName != null ? senderName : "";
                    String gift3 = targetName != null ? targetName : "";
                    // amount 30 with giftCount 2 gives 60; a null amount gives 0.
                    int totalPrice4 = amount != null ? amount * giftCount : 0;
                    SpannableStringBuilder builder5 = new SpannableStringBuilder();
                    builder5.append("恭喜");
                    appendColoredText(builder5, userName, Color.parseColor("#37D1F0"));
                    builder5.append("在" + sender4 + "彩蛋中获得礼物");
                    appendColoredText(builder5, gift3, Color.parseColor("#EDC93B"));
                    // The "x<count>" suffix appears only for counts above 1; a single gift shows
                    // no suffix, but the total still uses amount times 1.
                    if (giftCount > 1) builder5.append("x" + giftCount);
                    appendColoredText(builder5, "(", Color.parseColor("#EDC93B"));
                    appendColoredText(builder5, totalPrice4 + "", Color.parseColor("#EDC93B"));
                    appendColoredText(builder5, "钻石", Color.parseColor("#EDC93B"));
                    appendColoredText(builder5, ")", Color.parseColor("#EDC93B"));
                    tv27.setText(builder5);
                    ImageLoader iconLoader = Coil.imageLoader(img26.getContext());
                    ImageRequest.Builder iconRequest = new ImageRequest.Builder(img26.getContext());
                    iconRequest.data(this.iconUrl);
                    iconRequest.target(img26);
                    iconLoader.enqueue(iconRequest.build());
                    ImageLoader avatarLoader = Coil.imageLoader(img7.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(img7.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(img7);
                    avatarLoader.enqueue(avatarRequest.build());
                } else {
                    // Any other giftType, such as 2, uses the louder view: the name reads
                    // "<user>:" and targetName is the message.
                    ViewUtils.setVisible(gs, false);
                    ViewUtils.setVisible(commonFlutter, false);
                    ViewUtils.setVisible(fls, true);
                    ImageView img8 = (CircleImageView) fls.findViewById(R.id.iv_avatar);
                    TextView tv18 = (TextView) fls.findViewById(R.id.tv_name);
                    TextView tv28 = (TextView) fls.findViewById(R.id.tv_msg);
                    ImageLoader avatarLoader = Coil.imageLoader(img8.getContext());
                    ImageRequest.Builder avatarRequest = new ImageRequest.Builder(img8.getContext());
                    avatarRequest.data(this.avatarUrl);
                    avatarRequest.target(img8);
                    avatarLoader.enqueue(avatarRequest.build());
                    tv18.setText(userName + ":");
                    tv28.setText(targetName);
                    // Selecting the TextView lets a marquee-ellipsized message scroll, if its
                    // layout uses marquee.
                    tv28.setSelected(true);
                }

                // The listener goes on the container, not on the visible child, so a tap anywhere
                // on the banner reaches it.
                view.setOnClickListener(new SettingsClickListener(this, 4));
                try {
                    if (false) {
                        throw (MalformedURLException) null;
                    }
                    // The animator is stored before it starts so finishTask can cancel it; it
                    // receives the container and a RoomPanelAdapter wrapping this task.
                    FlyingTextAnimator animator = new FlyingTextAnimator(view, new RoomPanelAdapter(this));
                    this.giftAnimator = animator;
                    AnimatorSet animatorSet = animator.animatorSet;
                    // With a null animatorSet nothing animates, and the task stays open until
                    // something else finishes it.
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }

    /**
     * Stops the banner after BaseTask's own handling: it cancels any running animation, clears the
     * animator's and the task's weak view references and drops the callback. If doTask returned
     * early, giftAnimator is null and only the task's own reference and the callback are cleared.
     */
    @Override
    public void finishTask(String group) {
        Intrinsics.checkNotNullParameter(group, "taskGroup");
        super.finishTask(group);
        LogUtils.e("finishTask-> " + this.taskId);
        FlyingTextAnimator animator = this.giftAnimator;
        if (animator != null) {
            AnimatorSet animatorSet = animator.animatorSet;
            if (animatorSet != null) animatorSet.cancel();
            animator.viewRef.clear();
        }
        this.viewRef.clear();
        this.callback = null;
    }
}
