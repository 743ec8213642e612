package app.component;

/**
 * Gives fragments access to the activity component that created them.
 */
public final class FragmentComponentHolder {
  public final ActivityComponent activityComponent;

  public FragmentComponentHolder(AppComponent appComponent, RetainedComponentImpl retainedComponent,
      ActivityComponent activityComponent) {
    this.activityComponent=activityComponent;
  }
}
