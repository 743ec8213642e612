/*
 * Declares one injection hook, injectMessage, taking and returning nothing.
 */
package app.guild;

public interface GuildMessageInjector {
    void injectMessage();
}
