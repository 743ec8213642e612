/*
 * Hilt fragment component builder. fragment ignores its argument and returns this. build wraps the
 * stored activity component in a new ActivityComponentDelegate on each call. Of the constructor
 * arguments, only the activity component is kept.
 */
package app.component;

public final class FragmentComponentHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final ActivityComponent activityComponent;

  public FragmentComponentHolder(AppComponent appComponent, RetainedComponentImpl retainedComponent,
      ActivityComponent activityComponent) {
    this.activityComponent=activityComponent;
  }

  @Override
  public FragmentComponentHolder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public ActivityComponentDelegate build() {
    return new ActivityComponentDelegate(activityComponent);
  }
}
