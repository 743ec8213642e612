package business;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;

import com.star.cosmo.business.ui.BusinessViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of BusinessActivity: builds the activity component on first use and hands Hilt's
 * view-model factory to the screen. The screen has no injected fields, so nothing is injected.
 */
public abstract class BusinessBaseActivity extends BaseVmActivity<ViewBinding, BusinessViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
