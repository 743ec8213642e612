package app.home;

/**
 * Something that can be asked to refresh.
 */
public interface Refreshable3 {

    void refresh12();
}
