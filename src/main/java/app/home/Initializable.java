/*
 * Contract that InitializableHiltFragment's generated component is cast to and invoked through
 * once on attach.
 */
package app.home;

public interface Initializable {
    void prepare();
}
