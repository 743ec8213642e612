/*
 * Orders Level items by getUserLevel ascending, so 2 comes before 7; Kotlin's compareValues would
 * put a null level first.
 */
package app.level;

import com.star.cosmo.business.data.Level;

import java.util.Comparator;

public final class LevelUserComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Level) obj).getUserLevel(), ((Level) obj2).getUserLevel());
    }
}
