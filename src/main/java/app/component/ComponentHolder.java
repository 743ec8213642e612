/*
 * Hilt activity component builder. activity ignores the activity passed in and returns this for
 * chaining. build creates a new ActivityComponent from the stored app and retained components on
 * every call, so separate builds never share an instance.
 */
package app.component;

public final class ComponentHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final AppComponent appComponent;

  public final RetainedComponentImpl retainedComponent;

  public ComponentHolder(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
    this.appComponent=appComponent;
    this.retainedComponent=retainedComponent;
  }

  @Override
  public ComponentHolder activity(android.app.Activity activity) {
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ActivityComponent(appComponent, retainedComponent);
  }
}
