/*
 * Component contract; HiltActivityBase's context listener calls injectGlobalRank once, on the
 * first available context.
 */
package app.rank.ui;

public interface RankActivityInjectable {
    void injectGlobalRank();
}
