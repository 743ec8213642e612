/*
 * Works out the display's pixel resolution and physical diagonal once, in the constructor, and
 * stores them in public mutable fields; if any exception occurs, the fields keep their defaults of
 * null and 0.0.
 */
package device

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.sqrt

class ScreenInfo(val context: Context) {
    var resolution: String? = null
    var diagonalInches: Double = 0.0

    init {
        try {
            // The diagonal is pixels divided by dpi on each axis, combined by Pythagoras and
            // rounded half-up to two places; for example, 1080/400 and 1920/400 give 2.7 and 4.8,
            // so about 5.51.
            val screenMetricsLoader = {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getRealMetrics(metrics)
                resolution = metrics.widthPixels.toString() + "x" + metrics.heightPixels
                val wi = (metrics.widthPixels / metrics.xdpi).toDouble().pow(2.0)
                val hi = (metrics.heightPixels / metrics.ydpi).toDouble().pow(2.0)
                val x: Double = sqrt(hi + wi)
                diagonalInches = BigDecimal(x).setScale(2, RoundingMode.HALF_UP).toDouble()
            }
            screenMetricsLoader()
        } catch (ignored: Exception) {
        }
    }
}
