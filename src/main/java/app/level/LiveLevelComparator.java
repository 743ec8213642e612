/*
 * Orders LiveLevelData items by getLiveLevel ascending, so 1 comes before 4; Kotlin's
 * compareValues would put a null level first.
 */
package app.level;

import com.star.cosmo.business.data.LiveLevelData;

import java.util.Comparator;

public final class LiveLevelComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((LiveLevelData) obj).getLiveLevel(), ((LiveLevelData) obj2).getLiveLevel());
    }
}
