package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for hex digit parsing, dp to px conversion and collecting values.
 */
public final class ConvertKt {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Converts a hexadecimal digit to its integer value.
     * @param c the hexadecimal character
     * @return the value of the digit, from 0 to 15
     * @throws IllegalArgumentException if the character is not a valid hexadecimal digit
     */
    public static final int hexDigitValue(char c) {
        // '0' to '9'
        boolean isDigit = '0' <= c && c < ':';
        if (isDigit) {
            // minus ascii code of 0, which is 48
            return c - '0';
        } else {
            // 'a' (97) to 'f' (102)
            boolean isLowercase = 'a' <= c && c < 'g';
            // start of the letter range, 97 for lowercase, else 65 (uppercase)
            int i = isLowercase ? 'a' : 'A';
            // if char is neither digit nor a hex letter
            if (!isLowercase && !('A' <= c && c < 'G')) {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            } else {
                // letters follow the ten digits, so a-f and A-F map to 10-15
                return c - i + 10;
            }
        }
    }

    /**
     * Converts dp to px
     * @param dp dp
     * @return px
     */
    public static final int dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }
    /**
     * Adds a value to an existing value: a single value is kept as is, several values are kept in an ArrayList.
     * @param existingValue null, a single value or an ArrayList of values
     * @param value the value to add
     * @return the single value or the list of values
     */
    public static final Object appendValue(Object existingValue, Object value) {
        if (existingValue == null) {
            // the first value is stored as is
            existingValue = value;
        } else if (existingValue instanceof ArrayList) {
            // otherwise, check if it's an ArrayList. add the value to the ArrayList
            ((ArrayList<Object>) existingValue).add(value);
        } else {
            // otherwise, create a new ArrayList and add the old val and the new val to it.
            ArrayList<Object> arrayList = new ArrayList<>(4); // init cap of 4
            arrayList.add(existingValue); // old val
            arrayList.add(value); // new val
            existingValue = arrayList; // Assign the new ArrayList to the return value that will be returned
        }
        return existingValue; // the single value or the list of values
    }
}
