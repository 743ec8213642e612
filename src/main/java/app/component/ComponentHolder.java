package app.component;

/**
 * Carries the app and retained components together so both reach a newly built component.
 */
public final class ComponentHolder {
  public final AppComponent appComponent;

  public final RetainedComponentImpl retainedComponent;

  /**
   * Both references are stored as given; no null checks are made.
   */
  public ComponentHolder(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
    this.appComponent=appComponent;
    this.retainedComponent=retainedComponent;
  }
}
