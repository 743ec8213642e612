package app.guild;

/**
 * Injection entry of the guild feed page: the component injects the page when it is first
 * attached.
 */
public interface GuildFeedFragmentInjector {

    void reload4();

}
