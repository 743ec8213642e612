/*
 * Callback contract with a single completion notification method.
 */
package app.guild;

public interface GuildCallback {

    void onCompleted();

}
