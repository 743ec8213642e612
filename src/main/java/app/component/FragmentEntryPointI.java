package app.component;

/**
 * Builder of the activity-retained component (what Hilt's retainedComponentBuilder() hands out):
 * it keeps the application component that each RetainedComponentImpl it builds is given.
 */
public final class FragmentEntryPointI {
    public final AppComponent appComponent;

    public FragmentEntryPointI(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
