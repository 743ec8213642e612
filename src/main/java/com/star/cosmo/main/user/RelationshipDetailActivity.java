/*
 * Shows the details of one relation between the logged-in user and another user, filled from
 * launch-intent extras and the stored login profile. Each extra is read lazily through its own
 * Lazy field, once, with 0 or an empty string as the default. createBinding inflates the layout
 * and checks each required view. initView then sets the background, the images (loaded through
 * Coil), the labels, the remaining-time text and the title bar button. When the extras mark a
 * removal request from the other side, initView opens a confirmation dialog whose two buttons call
 * confirmRemoveRelation on the shared MyRelationshipViewModel with action 1 or 2, and the matching
 * callback either closes the page or hides the notice.
 */
package com.star.cosmo.main.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.account.SwitchClickListener;
import kotlin.LazyKt;
import app.dialog.RelationConfirmDialog;
import views.ViewFinder;
import coil.Coil;
import coil.request.ImageRequest;
import coil.ImageLoader;

import app.util.ViewModelLaunchKt;
import app.profile.BaseHiltVmActivity;
import app.profile.ConfirmRemoveRelationSuspendKt;
import app.profile.MultiClickListener;
import app.profile.RelationType;

import app.ui.binding.ProfileCardBinding;
import app.user.LoginManager;
import views.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.RoundedTextView;
import com.star.cosmo.common.view.TitleBarView;

import java.util.Calendar;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

/**
 * 关系详情
 */
@Route(path = "/module_main/RelationshipDetailActivity")
public final class RelationshipDetailActivity extends BaseHiltVmActivity {
    public static final int ZERO = 0;

    /**
     * Each Lazy field here reads one extra from the launch intent on its first getValue and caches
     * it. A missing int or long extra yields 0 and a missing string yields an empty string, so
     * later reads never see null.
     */
    public final Lazy relationType$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_type", 0));
        }
    });
    public final Lazy relationName$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final String invoke() {
            String stringExtra = getIntent().getStringExtra("relation_name");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    public final Lazy relationId$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_id", 0));
        }
    });
    /**
     * A value of 1 switches initView into the pending-removal layout; any other value, including a
     * missing extra, leaves the notice hidden.
     */
    public final Lazy isRemoved = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_is_remove", 0));
        }
    });
    public final Lazy avatar$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final String invoke() {
            String stringExtra = getIntent().getStringExtra("relation_avatar");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    public final Lazy age$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_age", 0));
        }
    });
    public final Lazy sex$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_sex", 0));
        }
    });
    public final Lazy value$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_value", 0));
        }
    });
    public final Lazy level$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_level", 0));
        }
    });
    public final Lazy days$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_days", 0));
        }
    });
    /**
     * formatRemainTime treats this value as an end time in epoch seconds and subtracts the current
     * time from it, rather than reading it as a count of days.
     */
    public final Lazy remainDays$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Long invoke() {
            return Long.valueOf(getIntent().getLongExtra("relation_remain_days", 0L));
        }
    });
    /**
     * Read only when isRemoved is 1. Value 1 shows the plain notice. Any other value shows the
     * other-party notice and opens the dialog, and value 2 also hides the title bar button.
     */
    public final Lazy removeType = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_remove_type", 0));
        }
    });
    public final Lazy forcePrice$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_force_price", 0));
        }
    });
    /**
     * Sent as the request id with both dialog choices in showRemoveDialog.
     */
    public final Lazy applyId$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(getIntent().getIntExtra("relation_apply_id", 0));
        }
    });
    // relation type (1..8) -> page background
    public final Map<Integer, Integer> backgroundMap = MapsKt.mapOf(new Pair(Integer.valueOf(1), Integer.valueOf(R.mipmap.main_duchong_bg)), new Pair(Integer.valueOf(2), Integer.valueOf(R.mipmap.main_bestie_bg)), new Pair(Integer.valueOf(3), Integer.valueOf(R.mipmap.main_lianqiao_bg)), new Pair(Integer.valueOf(4), Integer.valueOf(R.mipmap.main_ex_bg)), new Pair(Integer.valueOf(5), Integer.valueOf(R.mipmap.main_shitu_bg)), new Pair(Integer.valueOf(6), Integer.valueOf(R.mipmap.main_bro_bg)), new Pair(Integer.valueOf(7), Integer.valueOf(R.mipmap.main_yiqin_bg)), new Pair(Integer.valueOf(8), Integer.valueOf(R.mipmap.main_love_bg)));
    /**
     * Built on the first getValue from this activity's view model store, default factory and
     * creation extras, so both dialog buttons reach the same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MyRelationshipViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * Formats the time left until the given end time (in seconds).
     */
    public static String formatRemainTime(long remainTime) {
        // Converts the millisecond clock to whole seconds so it can be compared with the end time,
        // which is in epoch seconds.
        long currentTimeMillis = System.currentTimeMillis();
        long remainSeconds = remainTime - currentTimeMillis / 1000;
        // An end time already past gives an empty string, so callers show only their own prefix,
        // for example 剩余 with nothing after it.
        if (remainSeconds < 0L) {
            return "";
        }
        // Splits the gap into whole days, hours within the day, minutes within the hour and
        // seconds; 90061 seconds gives 1, 1, 1 and 1.
        long days = remainSeconds / 86400;
        long hours = remainSeconds % 86400 / 3600;
        int minutes = (int) (remainSeconds % 3600 / 60);
        long seconds = remainSeconds % 60;
        StringBuilder builder;
        String unit;
        // Only the largest nonzero unit is shown, checked from hours down to minutes and then
        // seconds. 3700 seconds gives "1 小时", 59 gives "59 秒", and a gap of exactly 0 gives "0 秒".
        if (days < 1L) {
            if (hours >= 1L) {
                builder = new StringBuilder().append(hours);
                unit = " 小时";
            } else {
                builder = new StringBuilder();
                if (minutes >= 1) {
                    builder.append(minutes);
                    unit = " 分钟";
                } else {
                    builder.append(seconds);
                    unit = " 秒";
                }
            }
        } else {
            // The calendar keeps today's month, day and time of day and moves only the year. This
            // check runs only when at least one full day remains.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 2099);
            // end times beyond the year 2099 mean the relation never expires
            if (remainTime > calendar.getTimeInMillis() / 1000) {
                return "永久";
            }
            // With 90061 seconds left and an end time before the cutoff, the result is "1 天".
            builder = new StringBuilder().append(days);
            unit = " 天";
        }
        return builder.append(unit).toString();
    }

    public final long getRemainTime() {
        return ((Number) this.remainDays$delegate.getValue()).longValue();
    }

    public final int getRelationType() {
        return ((Number) this.relationType$delegate.getValue()).intValue();
    }

    public final String getAvatar() {
        return (String) this.avatar$delegate.getValue();
    }

    public final String getRelationName() {
        return (String) this.relationName$delegate.getValue();
    }

    /**
     * Opens the confirmation dialog with the other user's name and avatar, 剩余 plus the formatted
     * remaining time, and the relation type. Both buttons send applyId to confirmRemoveRelation
     * through the shared view model; positive pairs action 1 with RemoveSuccessCallback, negative
     * pairs action 2 with RejectRemoveCallback.
     */
    public final void showRemoveDialog() {
        RelationConfirmDialog.Companion.newInstance(getRelationName(), getAvatar(), "剩余" + formatRemainTime(getRemainTime()), getRelationType(), new RelationConfirmDialog.Listener() {
            @Override
            public final void positiveClick() {
                RelationshipDetailActivity activity = RelationshipDetailActivity.this;
                MyRelationshipViewModel viewModel = (MyRelationshipViewModel) activity.viewModel.getValue();
                int intValue = ((Number) activity.applyId$delegate.getValue()).intValue();
                RemoveSuccessCallback callback = new RemoveSuccessCallback(activity);
                // Runs the suspend call through ViewModelLaunchKt.launch on the view model; on
                // success RemoveSuccessCallback closes this page.
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> ConfirmRemoveRelationSuspendKt.confirmRemoveRelation(viewModel, intValue, 1, callback, continuation));
            }

            @Override
            public final void negativeClick() {
                RelationshipDetailActivity activity = RelationshipDetailActivity.this;
                MyRelationshipViewModel viewModel = (MyRelationshipViewModel) activity.viewModel.getValue();
                int intValue = ((Number) activity.applyId$delegate.getValue()).intValue();
                RejectRemoveCallback callback = new RejectRemoveCallback(activity);
                // On success RejectRemoveCallback hides the notice text, and the page stays open.
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> ConfirmRemoveRelationSuspendKt.confirmRemoveRelation(viewModel, intValue, 2, callback, continuation));
            }
        }, 2).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without attaching to a parent; the returned root is the view later cast to
        // LinearLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.main_activity_my_relationship_detail, null, false);
        // id always holds the view id currently being looked up. When a lookup returns null, the
        // nested checks fall through and the exception names that first missing view; a missing
        // tv_nickname_left, for example, leaves id at R.id.tv_nickname_left.
        int id = R.id.fl_root;
        ConstraintLayout flRoot = (ConstraintLayout) ViewFinder.findById(R.id.fl_root, view);
        if (flRoot != null) {
            id = R.id.gl_label_left;
            GenderLevelLabel glLabelLeft = (GenderLevelLabel) ViewFinder.findById(R.id.gl_label_left, view);
            if (glLabelLeft != null) {
                id = R.id.gl_label_right;
                GenderLevelLabel glLabelRight = (GenderLevelLabel) ViewFinder.findById(R.id.gl_label_right, view);
                if (glLabelRight != null) {
                    id = R.id.iv_avater_left;
                    ShapeableImageView ivAvaterLeft = (ShapeableImageView) ViewFinder.findById(R.id.iv_avater_left, view);
                    if (ivAvaterLeft != null) {
                        id = R.id.iv_avater_right;
                        ShapeableImageView ivAvaterRight = (ShapeableImageView) ViewFinder.findById(R.id.iv_avater_right, view);
                        if (ivAvaterRight != null) {
                            id = R.id.iv_relation_icon;
                            ImageView ivRelationIcon = (ImageView) ViewFinder.findById(R.id.iv_relation_icon, view);
                            if (ivRelationIcon != null) {
                                id = R.id.title_bar;
                                TitleBarView titleBar = (TitleBarView) ViewFinder.findById(R.id.title_bar, view);
                                if (titleBar != null) {
                                    id = R.id.tv_nickname_left;
                                    TextView tvNicknameLeft = (TextView) ViewFinder.findById(R.id.tv_nickname_left, view);
                                    if (tvNicknameLeft != null) {
                                        id = R.id.tv_nickname_right;
                                        TextView tvNicknameRight = (TextView) ViewFinder.findById(R.id.tv_nickname_right, view);
                                        if (tvNicknameRight != null) {
                                            id = R.id.tv_relation;
                                            if ((TextView) ViewFinder.findById(R.id.tv_relation, view) != null) {
                                                id = R.id.tv_relation_level;
                                                TextView tvRelationLevel = (TextView) ViewFinder.findById(R.id.tv_relation_level, view);
                                                if (tvRelationLevel != null) {
                                                    id = R.id.tv_relation_name;
                                                    RoundedTextView tvRelationName = (RoundedTextView) ViewFinder.findById(R.id.tv_relation_name, view);
                                                    if (tvRelationName != null) {
                                                        id = R.id.tv_relation_status;
                                                        TextView tvRelationStatus = (TextView) ViewFinder.findById(R.id.tv_relation_status, view);
                                                        if (tvRelationStatus != null) {
                                                            id = R.id.tv_relation_time;
                                                            TextView tvRelationTime = (TextView) ViewFinder.findById(R.id.tv_relation_time, view);
                                                            if (tvRelationTime != null) {
                                                                id = R.id.tv_relation_value;
                                                                TextView tvRelationValue = (TextView) ViewFinder.findById(R.id.tv_relation_value, view);
                                                                if (tvRelationValue != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null views.
                                                                    return new ProfileCardBinding((LinearLayout) view, flRoot,
                                                                            glLabelLeft, glLabelRight, ivAvaterLeft, ivAvaterRight,
                                                                            ivRelationIcon, titleBar, tvNicknameLeft, tvNicknameRight,
                                                                            tvRelationLevel, tvRelationName, tvRelationStatus,
                                                                            tvRelationTime, tvRelationValue);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its package-qualified name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        ProfileCardBinding binding = (ProfileCardBinding) viewBinding;
        // Dark status bar icons over a fixed status bar color, without ImmersionBar fitting the
        // content to system windows. The background line after this needs the relation type to be
        // a key of backgroundMap (1 to 8), because a missing key returns null and unboxing it
        // throws.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.common_033D4E).fitsSystemWindows(false).init();
        ((ProfileCardBinding) getBinding()).container.setBackgroundResource(this.backgroundMap.get(Integer.valueOf(getRelationType())).intValue());
        ((ProfileCardBinding) getBinding()).secondGenderLevelLabel.setGenderOnly(((Number) this.sex$delegate.getValue()).intValue(), ((Number) this.age$delegate.getValue()).intValue());
        // Loads the other user's avatar extra into the cover image through Coil's shared image
        // loader; enqueue returns at once and the image is set when loading finishes.
        ShapeableImageView coverImage = ((ProfileCardBinding) getBinding()).coverImage;
        String avatar = getAvatar();
        ImageLoader coverEngine = Coil.imageLoader(coverImage.getContext());
        ImageRequest.Builder coverRequest = new ImageRequest.Builder(coverImage.getContext());
        coverRequest.data(avatar);
        coverRequest.target(coverImage);
        // After this request is queued, the next lines fill the text fields. With 30 bound days
        // and 2 days left, the bio reads 绑定30天,剩余2 天, and once the end time has passed it ends
        // right after 剩余.
        coverEngine.enqueue(coverRequest.build());
        ((ProfileCardBinding) getBinding()).ageText.setText(getRelationName());
        ((ProfileCardBinding) getBinding()).tagText.setText(ExtraFunctionKt.typeRelation2Name(getRelationType()));
        ((ProfileCardBinding) getBinding()).tagText.setBackgroundColor(ExtraFunctionKt.typeRelation2Color(getRelationType()));
        ((ProfileCardBinding) getBinding()).bioText.setText("绑定" + ((Number) this.days$delegate.getValue()).intValue() + "天,剩余" + formatRemainTime(getRemainTime()));
        ((ProfileCardBinding) getBinding()).cityText.setText("Lv." + ((Number) this.level$delegate.getValue()).intValue());
        ((ProfileCardBinding) getBinding()).cityText.setTextColor(ExtraFunctionKt.typeRelation2Color(getRelationType()));
        ((ProfileCardBinding) getBinding()).actionText.setText(String.valueOf(((Number) this.value$delegate.getValue()).intValue()));
        // The badge icon comes from RelationType.byCode keyed by relation type. A type with no
        // entry gives null data.
        ImageView badgeImage = ((ProfileCardBinding) getBinding()).badgeImage;
        Integer relationIcon = (Integer) RelationType.byCode.get(getRelationType());
        ImageLoader badgeEngine = Coil.imageLoader(badgeImage.getContext());
        ImageRequest.Builder badgeRequest = new ImageRequest.Builder(badgeImage.getContext());
        badgeRequest.data(relationIcon);
        badgeEngine.enqueue(badgeRequest.target(badgeImage).build());
        // Reads the logged-in user's stored profile. If either the login record or its user info
        // is null, the whole self side is skipped and those views keep their layout content.
        LoginUserInfoBean loginUserInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        UserInfoBean userInfo;
        if (loginUserInfo != null) {
            userInfo = loginUserInfo.getUserInfo();
        } else {
            userInfo = null;
        }
        if (userInfo != null) {
            ShapeableImageView avatarImage = ((ProfileCardBinding) getBinding()).avatarImage;
            String userAvatar = userInfo.getAvatar();
            ImageLoader avatarEngine = Coil.imageLoader(avatarImage.getContext());
            ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarImage.getContext());
            avatarRequest.data(userAvatar);
            avatarRequest.target(avatarImage);
            avatarEngine.enqueue(avatarRequest.build());
            ((ProfileCardBinding) getBinding()).nameText.setText(userInfo.getNick_name());
            ((ProfileCardBinding) getBinding()).genderLevelLabel.setGenderOnly(userInfo.getSex(), userInfo.getAge());
        }
        // relation_is_remove set to 1 shows the notice. removeType 1 shows the plain 申请解除 label;
        // any other value, 0 included, shows 对方申请解除, makes the label clickable with this activity
        // and index 0, and opens the dialog at once.
        if (((Number) this.isRemoved.getValue()).intValue() == 1) {
            TextView textView = ((ProfileCardBinding) getBinding()).infoText;
            ViewUtils.setVisible(textView, true);
            if (((Number) this.removeType.getValue()).intValue() == 1) {
                ((ProfileCardBinding) getBinding()).infoText.setText("申请解除");
            } else {
                ((ProfileCardBinding) getBinding()).infoText.setText("对方申请解除");
                ((ProfileCardBinding) getBinding()).infoText.setOnClickListener(new MultiClickListener(this, 0));
                // The dialog opens each time initView runs in this state, before the title bar
                // below is set up.
                showRemoveDialog();
            }
        }
        // Uses the binding parameter directly. The 解除关系 text goes on the title bar's upload
        // button, which is shown here and hidden only in the case checked below.
        TitleBarView titleBarView = binding.titleBar;
        titleBarView.setTitle("关系详情");
        titleBarView.setTitleSize(20.0f);
        titleBarView.setTitleColor(getResources().getColor(R.color.base_white));
        titleBarView.setBackButton(R.mipmap.common_back_icon);
        ViewUtils.setVisible(titleBarView.getMenu(), false);
        ViewUtils.setVisible(titleBarView.getUploadtBtn(), true);
        titleBarView.getUploadtBtn().setText("解除关系");
        // Unlike the check above, only removeType exactly 2 hides the button, so a value such as 3
        // opens the dialog and still keeps the button visible.
        if (((Number) this.isRemoved.getValue()).intValue() == 1 && ((Number) this.removeType.getValue()).intValue() == 2) {
            ViewUtils.setVisible(titleBarView.getUploadtBtn(), false);
        }
        // The click handler is attached even when the button was just hidden, so it only takes
        // effect while the button is visible.
        titleBarView.getUploadtBtn().setOnClickListener(new SwitchClickListener(this, 1));
    }

    /**
     * Left empty: initView already fills the page from the intent extras and the stored login
     * user.
     */
    @Override
    public final void initData() {
    }

    /**
     * Left empty: results of the dialog requests come back through the callbacks passed to
     * confirmRemoveRelation, not through observed data.
     */
    @Override
    public final void observeViewModel() {
    }
}
