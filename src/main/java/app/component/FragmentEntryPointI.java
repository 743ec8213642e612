package app.component;

/**
 * What AppComponent.retainedComponentBuilder() hands out (Hilt's ActivityRetainedComponentBuilder):
 * it keeps the application component that the activity-retained component (RetainedComponentImpl)
 * is built from.
 */
public final class FragmentEntryPointI implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public FragmentEntryPointI(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public FragmentEntryPointI savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public RetainedComponentImpl build() {
        return new RetainedComponentImpl(appComponent);
    }
}
