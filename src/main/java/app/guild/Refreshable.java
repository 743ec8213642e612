/*
 * Contract for a component notified when a refresh completes.
 */
package app.guild;

public interface Refreshable {

    void onRefreshed();

}
