package room.rank;

/**
 * Injector of the rank pages built on BaseHiltFragmentW; the fragment component implements it.
 */
public interface Refreshable {
    void injectFragment();
}
