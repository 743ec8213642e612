package app.ui;

/**
 * Injection point of the fans page on the fragment component (BaseRelationshipFragment calls it once on attach).
 */
public interface FansFragmentInjector {
    void onLoadMore();
}
