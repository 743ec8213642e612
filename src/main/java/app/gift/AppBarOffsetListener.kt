/*
 * Turns each app-bar scroll offset into a fraction of the bar still showing. That fraction becomes
 * the header view's alpha and drives one colour used for the toolbar title, navigation icon and
 * more button.
 */
package app.gift

import android.animation.ArgbEvaluator
import android.graphics.Color

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.star.cosmo.main.user.PersonalHomePageActivity

import databinding.PersonalHomePageBinding

import kotlin.math.abs

// Fades the header out as the app bar collapses and tints the toolbar to match.
class AppBarOffsetListener(
    private val binding: PersonalHomePageBinding,
    private val activity: PersonalHomePageActivity
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        val half = appBarLayout!!.totalScrollRange * 1f / 3
        // Goes from 1 when fully expanded to 0 when fully collapsed. For example, with a range of
        // 300 and an offset of -150, alpha is 150/300 = 0.5.
        val alpha: Float = ((appBarLayout.totalScrollRange - offset) * 1f / appBarLayout.totalScrollRange)
        LogUtils.a("alpha:${alpha}, half:${half} ,offset:${offset}")
        activity.binding.headerView.alpha = alpha
        // Both ends of the blend are white, so the result is white at any alpha.
        val tilleColor = ArgbEvaluator().evaluate(alpha, Color.WHITE, Color.WHITE) as Int
        binding.toolbar.setTitleTextColor(tilleColor)
        binding.toolbar.navigationIcon?.setTint(tilleColor)
        binding.more.setColorFilter(tilleColor)
    }
}
