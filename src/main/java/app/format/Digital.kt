package app.format

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The number followed by [unit]; from ten thousand on it is shown in 万 with one decimal
 * (12345 with "人" gives "1.2万人").
 */
fun Int.digital(unit: String): String {
    if (this < 10000) {
        return "$this$unit"
    }
    val format = DecimalFormat("0.#")
    format.roundingMode = RoundingMode.DOWN
    return format.format(this / 10000.0) + "万" + unit
}
