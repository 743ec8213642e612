/*
 * Runs the adolescent-mode screen. The labels show whether the mode is on, which is read from the
 * MMKV key enable_adolescent, and a tap on tvTitle is handled by AdolescentVerifyClick. Every
 * touch goes through dispatchTouchEvent into a GestureDetector, whose onFling sorts swipes into
 * directions and feeds recordSwipe; that method keeps a sliding window of recent directions and
 * clears it when the window matches targetPattern. setupViews must run before any touch arrives,
 * because it creates mDetector and both touch paths throw while it is unset. The labels refresh in
 * initData and again after an OK result for request code 34, and back is blocked while the mode is
 * on.
 */
package com.star.cosmo.mine.ui.settings;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ui.CommonViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import gf.CommonApplicationProxy;
import app.binding.TitleBarBinding;
import app.mine.settings.AdolescentModelBaseActivity;
import app.mine.settings.AdolescentVerifyClick;
import app.mine.settings.MultiClickListener;
import app.mine.settings.WechatAuthObserver;
import toast.ToastUtils;
import top.symimi.mycy.R;
import views.ViewUtils;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * description 青少年模式开启界面
 **/
@Route(path = "/module_mine/AdolescentModelActivity")
public final class AdolescentModelActivity extends AdolescentModelBaseActivity implements View.OnTouchListener, GestureDetector.OnGestureListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in setupViews and null until then.
     */
    public GestureDetector mDetector;
    /**
     * Lazily yields the CommonViewModel built from the store, factory and extras providers given
     * in the constructor; nothing is created until its value is read.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Minimum travel in pixels along the dominant axis and minimum fling speed in pixels per
     * second (both 100) that onFling requires before it records a direction.
     */
    public final int minDistance;
    public final int minVelocity;

    // 记录滑动历史
    public final ArrayList<String> gestureHistory;
    // 目标序列
    public final List<String> targetPattern;

    /**
     * The mode counts as on when the stored string is non-empty, and the empty default makes a
     * missing key read as off; if defaultMMKV returns null, checkNotNull throws a
     * NullPointerException instead of reporting off.
     */
    public final boolean isAdolescentModeEnabled() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String decodeString = defaultMMKV != null ? defaultMMKV.decodeString("enable_adolescent", "") : null;
        Intrinsics.checkNotNull(decodeString);
        return decodeString.length() > 0;
    }

    /**
     * Rewrites the title and subtitle from the stored flag; it is called from initData and after
     * an OK result, so the labels follow the stored state.
     */
    public final void updateModeLabels() {
        if (isAdolescentModeEnabled()) {
            ((TitleBarBinding) getBinding()).tvTitle.setText("关闭青少年模式");
            ((TitleBarBinding) getBinding()).tvSubtitle.setText("青少年模式-已开启");
            return;
        }
        ((TitleBarBinding) getBinding()).tvTitle.setText("开启青少年模式");
        ((TitleBarBinding) getBinding()).tvSubtitle.setText("青少年模式-未开启");
    }

    @Override
    public final ViewBinding createBinding() {
        // id records the current lookup so the exception names the first missing view; mainView is
        // only checked for presence.
        View view = getLayoutInflater().inflate(R.layout.mine_activity_adolescent, null, false);
        int id = R.id.confirm;
        TextView confirm = (TextView) ViewFinder.find(R.id.confirm, view);
        if (confirm != null) {
            id = R.id.mainView;
            if (ViewFinder.find(R.id.mainView, view) != null) {
                id = R.id.title;
                TextView title = (TextView) ViewFinder.find(R.id.title, view);
                if (title != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.toolbar, view);
                    if (toolbar != null) {
                        return new TitleBarBinding((LinearLayoutCompat) view, confirm, title, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        Intrinsics.checkNotNullParameter((TitleBarBinding) binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarEnable(true);
        immersionBar.init();
        Toolbar toolbar = ((TitleBarBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Taps on the back arrow go to MultiClickListener with argument 0.
        toolbar.setNavigationOnClickListener(new MultiClickListener(this, 0));

        // Two colors are set in a row, so base_black is the one that stays;
        // setDisplayShowTitleEnabled(false) below then hides the toolbar title, leaving the
        // layout's own text views.
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.base_black));

        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowTitleEnabled(false);
        }

        TextView textView = ((TitleBarBinding) getBinding()).tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.confirm");
        ViewUtils.setClickListener(textView, new AdolescentVerifyClick(this));

        // The activity is both the context and the gesture listener; until this line runs,
        // dispatchTouchEvent and onTouch throw UninitializedPropertyAccessException.
        mDetector = new GestureDetector(this, this);
    }

    @Override
    public final void setupListeners() {
        // The static proxy must be set up before this screen starts, or this throws instead of
        // observing; the observer is bound to this activity's lifecycle.
        CommonApplicationProxy proxy = CommonApplicationProxy.mCommonApplicationProxy;
        if (proxy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCommonApplicationProxy");
            throw null;
        }
        proxy.getCommonViewModel().observeWechatAuth(this, new WechatAuthObserver(this));
    }

    @Override
    public final void observeViewModel() {
    }

    /**
     * Appends the direction, drops the oldest entry once the list is longer than targetPattern,
     * then clears the list on an exact in-order match. Example with a three-entry pattern [LEFT,
     * RIGHT, DOWN]: history [LEFT, LEFT, RIGHT] plus DOWN gives four entries, index 0 is dropped
     * to leave [LEFT, RIGHT, DOWN], which matches, so the list is cleared.
     */
    public final void recordSwipe(String direction) {
        gestureHistory.add(direction);

        // 保持数组长度不超过目标序列
        if (gestureHistory.size() > targetPattern.size()) {
            gestureHistory.remove(0);
        }

        // List equality compares size and then each element in order.
        if (Intrinsics.areEqual(gestureHistory, targetPattern)) {
            gestureHistory.clear();
        }
    }

    public AdolescentModelActivity() {
        AdolescentModelFactoryProvider factoryProvider = new AdolescentModelFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CommonViewModel.class),
                new AdolescentModelStoreProvider(this), factoryProvider, new AdolescentModelExtrasProvider(this));
        this.minDistance = 100;
        this.minVelocity = 100;
        this.gestureHistory = new ArrayList<>();
        this.targetPattern = CollectionsKt.listOf(new String[]{});
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        GestureDetector gestureDetector = this.mDetector;
        if (gestureDetector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDetector");
            throw null;
        }
        if (gestureDetector.onTouchEvent(motionEvent)) {
            // When the detector reports a MOVE or CANCEL as handled, the action is rewritten to 3
            // (ACTION_CANCEL), so the views below receive a cancel instead of the move; every
            // event is still passed to super.
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                motionEvent.setAction(3);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void initData() {
        updateModeLabels();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK. Any other result leaves the labels unchanged, and only request code 34
        // triggers a refresh.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 34) {
            updateModeLabels();
        }
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "");
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "");
        Intrinsics.checkNotNullParameter(e2, "");
        // Displacement from the start of the gesture to its end; in view coordinates positive x is
        // rightward and positive y is downward.
        float _disX = e2.getX() - e1.getX();
        float _disY = e2.getY() - e1.getY();
        try {
            float absDisX = Math.abs(_disX);
            float absDisY = Math.abs(_disY);
            String direction;
            int minVelocity = this.minVelocity;
            int minDistance = this.minDistance;
            // The dominant axis decides the direction, and a tie between |dx| and |dy| goes to the
            // vertical branch. Example: start (100, 200) and end (350, 230) give dx 250 and dy 30,
            // so the swipe is horizontal; 250 is over 100, so with |velocityX| above 100 this
            // records RIGHT.
            if (absDisX > absDisY) {
                // A swipe that is too short or too slow returns without recording anything.
                if (!(Math.abs(_disX) > minDistance) || !(Math.abs(velocityX) > minVelocity)) {
                    return true;
                }
                direction = (_disX > 0.0f) ? "RIGHT" : "LEFT";
            } else {
                if (!(Math.abs(_disY) > minDistance) || !(Math.abs(velocityY) > minVelocity)) {
                    return true;
                }
                // _disY > 0 上向下滑动
                direction = (_disY > 0.0f) ? "DOWN" : "";
            }
            recordSwipe(direction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK. Other keys, and back while the mode is off, get the default handling.
        if (keyCode != 4 || !isAdolescentModeEnabled()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // While the mode is on, back shows a toast and is consumed, so the activity stays open.
        ToastUtils.showToast("");
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        Intrinsics.checkNotNullParameter(motionEvent2, "");
        // Returning false leaves scroll moves reported as unhandled, so dispatchTouchEvent passes
        // them on without turning them into cancels.
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Lets the activity serve as a View.OnTouchListener by routing events to the same
        // detector; it throws while mDetector is unset.
        GestureDetector gestureDetector = this.mDetector;
        if (gestureDetector != null) {
            Intrinsics.checkNotNull(motionEvent);
            return gestureDetector.onTouchEvent(motionEvent);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDetector");
        throw null;
    }
}
