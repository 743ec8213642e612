/*
 * Declares one injection hook, inject3, taking and returning nothing.
 */
package app.guild;

public interface GuildSquareInjector {
    void inject3();
}
