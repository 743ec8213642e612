package app.component;

/**
 * Retained component that outlives individual activities. It keeps one provider and hands out
 * holders that refer back to itself.
 */
public final class RetainedComponentImpl extends RetainedComponentBase {
  /**
   * Lets activityComponentBuilder() pass this same instance into each holder it creates.
   */
  public final RetainedComponentImpl self = this;

  public final AppComponent appComponent;

  public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedComponentProvider;

  public RetainedComponentImpl(AppComponent appComponent) {
    this.appComponent=appComponent;
    // The factory is wrapped once here, and every call to a() goes through this wrapped provider.
    this.retainedComponentProvider = dagger.internal.DoubleCheck.provider(new RetainedComponentFactory<>());
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return retainedComponentProvider.get();
  }

  /**
   * A new holder per call; all of them share this retained component.
   */
  @Override
  public ComponentHolder activityComponentBuilder() {
    return new ComponentHolder(appComponent, self);
  }

  /**
   * Creates a new RetainedLifecycleImpl on every get(). The unchecked cast holds only when T matches that type.
   */
  public static final class RetainedComponentFactory<T> implements javax.inject.Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }
}
