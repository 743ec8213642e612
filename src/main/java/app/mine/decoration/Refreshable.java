/*
 * Contract with a single no-argument refresh method; the effect is left to implementers.
 */
package app.mine.decoration;

public interface Refreshable {
    void refresh();
}
