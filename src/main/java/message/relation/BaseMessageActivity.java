package message.relation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the message list screens (system messages, notices): a Hilt activity (the component is
 * made lazily, once, and view models come from its factory) that shows the binding from
 * inflateBinding and then runs initView, initData, observeData and loadData in that order.
 */
public abstract class BaseMessageActivity extends AppCompatActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    private ViewBinding binding;

    public abstract ViewBinding inflateBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void initData();

    public abstract void observeData();

    public abstract void loadData();

    public ViewBinding getBinding() {
        return binding;
    }

    /** The same binding, under the name some message screens use. */
    public ViewBinding getMBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initView(binding);
        initData();
        observeData();
        loadData();
    }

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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
