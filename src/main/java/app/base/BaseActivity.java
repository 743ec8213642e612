/*
 * Base activity that builds its ViewBinding lazily, keeps the screen in portrait and runs a fixed
 * startup sequence in onCreate. That sequence injects route parameters through the ARouter
 * autowired service and registers with EventBus when the class carries FragmentRegistration. It
 * then calls the BaseView hooks in a set order. onDestroy undoes the EventBus registration and
 * clears the main Handler. Network state changes show a toast, main-thread resource lookups get
 * AutoSize density, and taps outside a focused EditText hide the keyboard on LoginActivity pages.
 */
package app.base;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.valtedor.account.ui.account.LoginActivity;
import com.star.cosmo.base.utils.network.AutoRegisterNetListener;


import com.alibaba.android.arouter.launcher.ARouter;
import helper.KeyboardHelper;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.jessyan.autosize.AutoSizeCompat;
import kotlin.LazyKt;
import top.symimi.mycy.R;
import viewmodel.BaseViewModel;
import toast.ToastUtils;
import annotations.FragmentRegistration;
import org.greenrobot.eventbus.EventBus;
import network.NetworkEvent;
import network.NetListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

/**
 * 宿主侧 BaseActivity：提供生命周期钩子
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements BaseView<VB>,
        NetListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态恢复时静默重建，跳过完整初始化
        if (savedInstanceState != null && hasCreated) return;

        //强制竖屏
        if (getRequestedOrientation() != (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Set before any hook runs, so a later onCreate on this same instance with a saved state
        // returns early.
        hasCreated = true;

        // First read of the lazy binding, which calls createBinding; the same object is later
        // passed to setupViews.
        setContentView(getBinding().getRoot());

        // 取自动注入服务，为当前页面注入参数
        ARouter.getInstance();

        ARouter.getInstance();
        // When the service resolves, it fills this activity's injected fields before any hook
        // below reads them.
        AutowiredService service = (AutowiredService) ARouter.getInstance().build("/arouter/service/autowired").navigation();
        if (service != null) {
            service.autowire(this);
        }

        // The flag records the registration so onDestroy unregisters only when this instance
        // actually registered.
        if (getClass().isAnnotationPresent(FragmentRegistration.class)) {
            isEventBusRegistered = true;
            EventBus.getDefault().register(this);
        }

        // 执行初始化顺序
        initView();
        // Order is initView, setupViews, initData, the network lifecycle observer, setupListeners,
        // observeViewModel; views are set up before initData runs.
        setupViews(getBinding());
        initData();
        getLifecycle().addObserver(new AutoRegisterNetListener(this));
        setupListeners();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        // 防止 EventBus 与 Handler 消息泄漏
        if (isEventBusRegistered) {
            EventBus.getDefault().unregister(this);
        }
        // A null token removes every pending callback and message; if the Handler was never used,
        // this call creates it first.
        getMainHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public boolean hasCreated;

    public boolean isEventBusRegistered;

    /**
     * Thread-safety mode NONE, so the binding must only be read from the main thread.
     */
    public final Lazy<VB> binding$delegate;

    public final Lazy mainHandler$delegate;

    public BaseActivity() {
        super();
        this.binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer());
        this.mainHandler$delegate = LazyKt.lazy(HandlerProvider.instance);
    }

    public final VB getBinding() {
        return this.binding$delegate.getValue();
    }

    public final Handler getMainHandler() {
        return (Handler) this.mainHandler$delegate.getValue();
    }

    public void initData() {
    }

    public void initView() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (!isLoginActivity()) {
            return super.dispatchTouchEvent(ev);
        }
        // Only ACTION_DOWN is checked; the event is dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(ev, v)) {
                KeyboardHelper.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final Resources getResources() {
        // Off the main thread the resources are returned without the AutoSize density change.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        Resources resources = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "super.getResources()");
        return resources;
    }

    @Override
    public final void onNetworkEvent(NetworkEvent event) {
    }

    @Override
    public final void onNetworkStateChanged(boolean isConnected) {
        String message = getString(isConnected ? R.string.base_network_connected
                : R.string.base_network_disconnected);
        Intrinsics.checkNotNullExpressionValue(message, "if (isConnected) getStri\u2026ase_network_disconnected)");
        ToastUtils.show(message);
    }

    public boolean isLoginActivity() {
        // Covers LoginActivity and its subclasses; overriding it turns the outside-tap keyboard
        // hiding on for other pages.
        return this instanceof LoginActivity;
    }

    /**
     * Stateless factory shared by all activities; each activity's lazy delegate calls it once and
     * gets its own main-Looper Handler.
     */
    public static final class HandlerProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new Handler(Looper.getMainLooper());
        }

        public static final HandlerProvider instance = new HandlerProvider();

        public HandlerProvider() {
            super(0);
        }
    }

    private final class BindingInitializer extends Lambda<VB> implements Function0<VB> {
        @Override
        public final VB invoke() {
            return createBinding();
        }

        BindingInitializer() {
            super(0);
        }
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its screen
     * bounds; no focus or another view type gives false. Bounds are exclusive: an EditText at
     * (100, 200) sized 300 by 50 covers x 100..400 and y 200..250, so a touch at rawX 400 counts
     * as outside.
     */
    public boolean isTouchOutside(MotionEvent event, View view) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (view instanceof EditText) {
            int[] location = new int[]{0, 0};
            EditText edit = (EditText) view;
            edit.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + edit.getHeight();
            int right = left + edit.getWidth();
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
            } else {
                return true;
            }
        }
        return false;
    }

}
