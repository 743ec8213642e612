/*
 * Declares one injection hook, inject, taking and returning nothing.
 */
package app.guild;

public interface GuildInjector {
    void inject();
}
