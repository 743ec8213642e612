/*
 * Declares one injection hook, injectGuild, taking and returning nothing.
 */
package app.guild;

public interface MyGuildInjector {
    void injectGuild();
}
