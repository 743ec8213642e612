/*
 * Abstract base for Hilt activities. The constructor registers a RankActivityInjector to inject
 * once the context is available, generatedComponent lazily builds one ActivityComponentManager,
 * and the default ViewModel factory is wrapped by Hilt's activity factory.
 */
package room.rank;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 所有使用Hilt的Activity基类
 */
public abstract class RankActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM>
    implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    // 注入标记，确保只注入一次
    public boolean injected = false;

    public RankActivityBase() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available.
        addOnContextAvailableListener(new RankActivityInjector(this));
    }

    /**
     * 提供Hilt组件管理，用于依赖注入
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one manager is created even if
        // threads race.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
