package app.component;

/**
 * What AppComponent.retainedComponentBuilder() hands out (Hilt's ActivityRetainedComponentBuilder):
 * it keeps the application component that the activity-retained component (RetainedComponentImpl)
 * is built from.
 */
public final class RetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public RetainedComponentImpl build() {
        return new RetainedComponentImpl(appComponent);
    }
}
