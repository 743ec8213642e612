/*
 * Pins a bottom view to the parent's bottom and slides it down as an AppBarLayout scrolls.
 * onLayoutChild looks up the toolbar and sets the child's top margin. onDependentViewChanged then
 * translates the child in proportion to the app bar's offset, doing nothing while the toolbar is
 * null.
 */
package com.star.cosmo.main.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import top.symimi.mycy.R

class BottomNavigationViewBehavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

    var toolBar: Toolbar? = null

    /**
     * Only AppBarLayout siblings make the coordinator call onDependentViewChanged for this child.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // 修改偏移量
        toolBar?.let {
            // The app bar must carry an AppBarLayout.Behavior in its layout params, or this cast
            // throws.
            val upOffSet = (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            val verticalOffSet = upOffSet.topAndBottomOffset
            val tempHeight = child.measuredHeight + it.measuredHeight
            // Integer math truncates before the float conversion: offset -100, child 50 plus
            // toolbar 56 equals 106, app bar 200 gives -10600 / 200 = -53, negated to 53 px down.
            val scale = (-(verticalOffSet * tempHeight / dependency.measuredHeight)).toFloat()
            ViewCompat.setTranslationY(child, scale)
            return false
        }
        return false
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // 获取Toolbar对象
        toolBar = parent.findViewById(R.id.toolbar)
        // 修改底部控件位置
        val marginTop = parent.measuredHeight - child.measuredHeight
        val param = child.layoutParams as CoordinatorLayout.LayoutParams
        // Parent height minus child height puts the child flush with the bottom, e.g. 1920 - 150 =
        // 1770; returning false leaves the coordinator's default layout to apply it.
        param.topMargin = marginTop
        return false
    }
}
