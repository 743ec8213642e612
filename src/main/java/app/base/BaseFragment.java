/*
 * Base fragment that creates its ViewBinding in onCreateView and clears it in onDestroyView, so
 * the binding field is non-null only while the view exists. onViewCreated runs one-time setup:
 * ARouter autowired injection, EventBus registration for classes annotated with
 * FragmentRegistration, then setupViews, setupListeners and observeViewModel in that order. Unlike
 * the activity, it has no initView or initData step.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.service.AutowiredService;


import com.alibaba.android.arouter.launcher.ARouter;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import viewmodel.BaseViewModel;
import annotations.FragmentRegistration;
import org.greenrobot.eventbus.EventBus;

/**
 * 宿主侧 BaseFragment：提供生命周期钩子（无默认空实现）
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends Fragment implements BaseView<VB> {

    public VB binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VB binding1 = createBinding();
        this.binding = binding1;
        // If createBinding returns null the fragment has no view, and the framework then does not
        // call onViewCreated.
        return binding1 != null ? binding1.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 状态恢复 / Fragment 已脱离 Activity 时跳过
        if (savedInstanceState != null && hasCreated) return;
        // Returns before hasCreated is set, so a later onViewCreated while attached can still run
        // the setup.
        if (getActivity() == null) return;

        hasCreated = true;

        // 取自动注入服务，为当前页面注入参数
        ARouter.getInstance();

        ARouter.getInstance();
        AutowiredService service = (AutowiredService) ARouter.getInstance().build("/arouter/service/autowired").navigation();
        if (service != null) {
            service.autowire(this);
        }

        // The flag pairs registration with the unregister in onDestroy; registering twice is
        // prevented by the flag when the view is recreated.
        if (getClass().isAnnotationPresent(FragmentRegistration.class) && !isEventBusRegistered) {
            isEventBusRegistered = true;
            EventBus.getDefault().register(this);
        }

        // 执行初始化顺序
        VB v = this.binding;
        // Null-checked because onDestroyView clears the field; setupListeners and observeViewModel
        // run either way.
        if (v != null) setupViews(v);
        setupListeners();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // itself stays alive.
        binding = null;
    }

    @Override
    public void onDestroy() {
        if (isEventBusRegistered) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public boolean isEventBusRegistered;

    public boolean hasCreated;

}
