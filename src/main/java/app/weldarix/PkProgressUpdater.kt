/*
 * Computes where the PK progress bar splits from the two team totals and sends that position, with
 * both totals, to the progress view. The position is a percentage held between 20 and 80, so
 * neither side ever fills the bar.
 */
package app.weldarix

import android.util.Log

import app.databinding.PkLayoutBinding
import kotlin.math.abs

/**
 * PkProgressUpdater 运行代码更新PK数值.
 */
class PkProgressUpdater(
    private val pkSeat: PkSeatFragment,
    private val blueTotal: Int,
    private val redTotal: Int
) : Runnable {

    override fun run() {
        val binding: PkLayoutBinding = pkSeat.requireBinding()
        var porScore: Int
        Log.i(
            PkSeatFragment::class.java.simpleName,
            "blueTotal: $blueTotal, redTotal: $redTotal"
        )
        // Example: blue 30 and red 10 give 30*100/40 = 75; blue 90 and red 5 give 94 after integer
        // division, clamped to 80. Equal totals, including both zero, give 50 and keep the later
        // divisions from dividing by zero.
        porScore =
            if ((blueTotal == 0 && redTotal == 0) || blueTotal == redTotal) {
                50
            } else if (blueTotal < 0 && redTotal >= 0) {
                20
            } else if (blueTotal >= 0 && redTotal < 0) {
                80
            } else if (blueTotal < 0 && redTotal < 0) {
                // When both are negative the share is red's absolute value, so blue -10 and red
                // -30 give 30*100/40 = 75.
                val total: Int = abs(blueTotal) + abs(redTotal)
                val p = abs(redTotal) * 100 / total //*100换算为百分比，按绝对值计算红方占比
                if (p < 20) {
                    20
                } else if (p > 80) {
                    80
                } else {
                    p
                }
            } else if (blueTotal >= 0 && redTotal >= 0) {
                val total: Int = blueTotal + redTotal
                val p = blueTotal * 100 / total
                if (p < 20) {
                    20
                } else if (p > 80) {
                    80
                } else {
                    p
                }
            } else {
                50
            }
        binding.pkProgressView.setProgress(
            porScore,
            blueTotal,
            redTotal
        )
    }
}
