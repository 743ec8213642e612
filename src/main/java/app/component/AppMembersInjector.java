package app.component;

/**
 * Builder of the view-model component: keeps references to the application component and the
 * retained component, and builds a CosmoViewModelFactory from them.
 */
public final class AppMembersInjector implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent component;
    public final RetainedComponentImpl retainedComponent;

    public AppMembersInjector(AppComponent component, RetainedComponentImpl retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public AppMembersInjector savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        return this;
    }

    @Override
    public AppMembersInjector viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public CosmoViewModelFactory build() {
        return new CosmoViewModelFactory(component, retainedComponent);
    }
}
