/*
 * Orders display rows by number in ascending order, using the price item's days to break ties
 * between rows of the same number.
 */
package app.business.ui;

import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;

import java.util.Comparator;

public final class NumberPriceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(final Object obj, final Object obj2) {
        PrettyNumberData prettyNumberData = (PrettyNumberData) obj;
        PrettyNumberData prettyNumberData2 = (PrettyNumberData) obj2;
        int i = NumberListFragment.BASE_INDEX;
        // days and days2 first hold the two numbers; they are replaced by the price items' days
        // only on a tie.
        int days = prettyNumberData.getNumber();
        int days2 = prettyNumberData2.getNumber();
        // Same number with a price item on both sides: order by the price item's days
        if (days == days2 && prettyNumberData.getPriceItem() != null && prettyNumberData2.getPriceItem() != null) {
            PriceItem priceItem = prettyNumberData.getPriceItem();
            kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem);
            days = priceItem.getDays();
            PriceItem priceItem2 = prettyNumberData2.getPriceItem();
            kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem2);
            days2 = priceItem2.getDays();
        }
        // Example: two rows of number 888 with 30 and 7 days put the 7-day row first, while 123
        // sorts before 456 by number alone. A tie where either row lacks a price item returns 0.
        return kotlin.jvm.internal.Intrinsics.compare(days, days2);
    }
}
