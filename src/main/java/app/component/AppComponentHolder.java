/*
 * Keeps one AppComponent in a final field assigned once by the constructor.
 */
package app.component;

public final class AppComponentHolder {
  public final AppComponent appComponent;

  public AppComponentHolder(AppComponent appComponent) {
    this.appComponent=appComponent;
  }
}
