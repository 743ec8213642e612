package app.base;

import androidx.viewbinding.ViewBinding;

/**
 * Contract shared by BaseActivity and BaseFragment: they call createBinding first, then the hooks
 * in a fixed order.
 */
public interface BaseView<VB extends ViewBinding> {

    VB createBinding();

    /**
     * 视图逻辑入口（初始化、UI 状态驱动），作用于 BaseActivity.setupViews / BaseFragment.setupViews
     */
    void setupViews(VB binding);

    /**
     * 监听逻辑入口，作用于 BaseActivity.setupListeners / BaseFragment.setupListeners
     */
    void setupListeners();

    /**
     * ViewModel 观测入口,作用于 BaseActivity.observeViewModel / BaseFragment.observeViewModel
     */
    void observeViewModel();

}
