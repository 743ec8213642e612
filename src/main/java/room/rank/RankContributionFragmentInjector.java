/*
 * An interface with one no-argument, no-result method, refresh6.
 */
package room.rank;

public interface RankContributionFragmentInjector {
    void refresh6();
}
