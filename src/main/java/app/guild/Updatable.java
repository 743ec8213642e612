/*
 * Contract for a component with a single update entry point.
 */
package app.guild;

public interface Updatable {

    void update2();

}
