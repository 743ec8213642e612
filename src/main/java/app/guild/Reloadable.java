/*
 * Contract for a component that can reload its content on demand.
 */
package app.guild;

public interface Reloadable {

    void reload();

}
