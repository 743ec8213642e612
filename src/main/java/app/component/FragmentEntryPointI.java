package app.component;

/**
 * What AppComponent.getInjector() hands out in the place of Hilt's retainedComponentBuilder(): it
 * keeps the application component that the activity-retained component (RetainedComponentImpl)
 * is built from. It becomes Hilt's ActivityRetainedComponentBuilder once the activity component
 * (ActivityComponent, CosmoViewModelFactory) compiles.
 */
public final class FragmentEntryPointI {
    public final AppComponent appComponent;

    public FragmentEntryPointI(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
