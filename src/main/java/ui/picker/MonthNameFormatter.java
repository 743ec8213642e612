/*
 * Formats date-picker numbers, showing 1 to 12 as English month abbreviations, and carries small
 * static helpers. These append two ints with a separator and suffix to a builder, build a
 * one-entry JSON object and rethrow its failure unchecked, reject zero through a null-parameter
 * check, and name three numeric states. The helpers share no state with one another or with
 * format.
 */
package ui.picker;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;





import kotlin.collections.ArraysKt;

public final class MonthNameFormatter implements NumberPicker.Formatter {
  /**
   * Appends to whatever the builder already holds and returns all of it: an empty builder with (3,
   * "/", 12, "") gives "3/12".
   */
  public static String appendValues(StringBuilder stringBuilder, int first, String separator, int second, String suffix) {
    stringBuilder.append(first);
    stringBuilder.append(separator);
    stringBuilder.append(second);
    stringBuilder.append(suffix);
    return stringBuilder.toString();
  }

  public static JSONObject newJsonEntry(String key, int value) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put(key, value);
      return jsonObject;
    } catch (Throwable throwable) {
      // sneakyThrow never returns, so this throw only gives the compiler an exit path, and the
      // JSONException reaches the caller unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Throws when n is zero: Intrinsics reports parameter s as null, with the stack trace trimmed to
   * the caller.
   */
  public static void requireNonZero(int n, String s) {
    if (n == 0) {
      Intrinsics.checkNotNullParameter(null, s);


    }
  }

  public static String stateName(int n) {
    // 1 gives INITIALIZE, 2 SWITCH_TO_SOURCE_SERVICE and 3 DECODE_DATA; any other value gives the
    // text "null", not a null reference.
    return n != 1 ? n != 2 ? n != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE" : "INITIALIZE";
  }

  /** Formats 1..12 as a three-letter English month abbreviation, anything else as the number. */
  @Override
  public String format(int n) {
    String string = String.valueOf(n);
    if (1 <= n && n <= 12) {
      String[] months = new DateFormatSymbols(Locale.US).getMonths();
      Intrinsics.checkNotNullExpressionValue(months, "DateFormatSymbols(Locale.US).months");
      // The names are zero-based, so n minus 1 picks the month: n = 3 gives "March".
      string = ArraysKt.toList(months).get(n - 1);
      // Only names longer than three letters are cut, so "March" becomes "Mar" while "May" stays
      // as it is.
      if (string.length() > 3) {
        string = string.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(string, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
      }
    }
    return string;
  }






  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
