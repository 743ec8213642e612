package app.component;

/**
 * Keeps references to the application component and the retained component, and adds no behaviour
 * of its own.
 */
public final class AppMembersInjector implements sk.a_2 {
    public final AppComponent component;
    public final RetainedComponentImpl retainedComponent;

    public AppMembersInjector(AppComponent component, RetainedComponentImpl retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }
}
