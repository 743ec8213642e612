package app.square.coroutines

import com.star.cosmo.common.view.svga.SvgaManager

/**
 * The square list's listener on SvgaManager: when the worn decorations change, the avatars (and
 * their frames) of the rows on screen are loaded again.
 */
class SvgaCallback(private val fragment: SquareRecommendFragment) : SvgaManager.Callback {
    override fun onDecorationsChanged() {
        fragment.loadVisibleAvatars()
    }
}
