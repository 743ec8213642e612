/*
 * Ties view binding and Hilt injection into one activity base. onCreate lays out the lazily made
 * binding, then calls three overridable hooks in a fixed order, and the Hilt component is built
 * once, on demand.
 */
package support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt activity base of the common screens (ReportActivity): the binding comes from
 * {@link #createViewBinding()} on first use and is shown, then {@link #initView}, the view model
 * observers ({@link #observeViewModel()}) and the first load ({@link #loadReportReasons()}) run.
 */
public abstract class BaseBindingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Made on the first getBinding call and reused after that; createViewBinding runs again only
     * if it returned null.
     */
    private ViewBinding binding;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    public abstract ViewBinding createViewBinding();

    public void initView(ViewBinding viewBinding) {
    }

    public void observeViewModel() {
    }

    public void loadReportReasons() {
    }

    public ViewBinding getBinding() {
        if (binding == null) {
            binding = createViewBinding();
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView; the hooks then run against the inflated
        // views, with initView before the observers and the observers before the first load.
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        initView(getBinding());
        observeViewModel();
        loadReportReasons();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // null check under componentLock stops two threads from each creating an
        // ActivityComponentManager.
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
        // Wraps the default factory so that view models asked of this activity are built through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
