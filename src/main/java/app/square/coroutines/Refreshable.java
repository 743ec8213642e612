/*
 * Contract for screens that can reload their content on demand through refresh().
 */
package app.square.coroutines;

public interface Refreshable {
    void refresh();
}
