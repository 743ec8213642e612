/*
 * Supplies Hilt wiring for fragments by hand: a component manager built lazily under a lock, a
 * FragmentContextWrapper around the host context, a layout inflater cloned into that wrapper, and
 * Hilt's default ViewModel factory. Both onAttach overloads call initContext before
 * generatedComponent, so the wrapper exists before the component is read. The injected flag lets
 * the injection step run only once per instance, whichever overload runs first.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseVmFragment<VB, VM> implements GeneratedComponentManager<Object> {
//通过hilt注解注入
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set in initContext from FragmentGetContextFix; while false, getContext returns null once the
     * fragment has no base context.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a later attach of the same instance skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock after the first build, and the
        // inner one stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /* 附加到 Activity 时执行注入 */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // 同一个 Fragment 不能被附加到不同的 Activity 上
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                   "onAttach called multiple times with different Context! Hilt Fragments should"
                            + " not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // 通过生成的组件注入依赖
            Refreshable injector = (Refreshable) generatedComponent();
            MineFragment fragment = (MineFragment) this;
            injector.onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // 使用带有 Hilt 上下文的 LayoutInflater
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the parent inflater's settings but uses the Hilt wrapper as its context,
        // so views this fragment inflates get that wrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Runs only while no wrapper exists; later calls keep the first wrapper, which is why
            // onAttach(Activity) first checks that the activity is unchanged.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt gets the inherited factory as its fallback for ViewModels it does not create
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
//作为上下文的注解注入
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            Refreshable injector = (Refreshable) generatedComponent();
            MineFragment fragment = (MineFragment) this;
            injector.onRefresh();
        }
    }
}
