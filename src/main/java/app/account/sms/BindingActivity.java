package app.account.sms;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

/**
 * Hilt base of the SMS-code screen: its component is made once, on first use, and its default
 * view-model factory makes the Hilt view models. The screen registers its observers in
 * {@link #initObserve()}.
 */
public abstract class BindingActivity extends BaseVmActivity<ViewBinding, BaseViewModel> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Registers the screen's observers. */
    public abstract void initObserve();

    @Override
    public void observeViewModel() {
        initObserve();
    }
}
