package room.rank;

/**
 * Injector of the pages built on BaseHiltFragmentX; the fragment component implements it.
 */
public interface Loadable {
    void load();
}
