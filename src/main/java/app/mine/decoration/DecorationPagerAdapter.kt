/*
 * Supplies ViewPager2 with ten pages: a backpack page, a box page, two routed pretty-number pages
 * and six DecorationFragment pages keyed by type code. The init list sets the page count, while
 * createFragment builds each page afresh through newFragment, so the two must keep the same order
 * and length.
 */
package app.mine.decoration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class DecorationPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
  /**
   * Read only by getItemCount, so its length of ten sets how many pages exist.
   */
  private val fragments = mutableListOf<Fragment>()

  init {
    fragments.add(BackpackFragment().apply { goodsType = 1 })
    fragments.add(MyBoxFragment().apply{
      pending = 1
    })
    // The cast throws if the route does not resolve to a Fragment instance.
    fragments.add(
      ARouter.getInstance().build("/module_business/MyPrettyNumberFragment")
        .withInt("extraCommon", 1).navigation() as Fragment
    )
    fragments.add( ARouter.getInstance().build("/module_business/MyPrettyNumberFragment")
      .withInt("extraCommon", 2).navigation() as Fragment)
    fragments.add(DecorationFragment.Companion.newInstance(1))
    fragments.add(DecorationFragment.Companion.newInstance(2))
    fragments.add(DecorationFragment.Companion.newInstance(3))
    // Type 6 comes before 4 and 5 in the tab order, and newFragment mirrors this at positions 7 to
    // 9.
    fragments.add(DecorationFragment.Companion.newInstance(6))
    fragments.add(DecorationFragment.Companion.newInstance(4))
    fragments.add(DecorationFragment.Companion.newInstance(5))
  }

  /**
   * Returns a new fragment matching the instance built in init for this position.
   */
  override fun createFragment(position: Int): Fragment = newFragment(position)

  /**
   * Positions 0 to 8 map one to one, and any other position, in practice 9, yields type 5. A page
   * added in init therefore needs its own branch here too.
   */
  private fun newFragment(position: Int): Fragment = when (position) {
    0 -> BackpackFragment().apply { goodsType = 1 }
    1 -> MyBoxFragment().apply { pending = 1 }
    2 -> ARouter.getInstance().build("/module_business/MyPrettyNumberFragment")
      .withInt("extraCommon", 1).navigation() as Fragment
    3 -> ARouter.getInstance().build("/module_business/MyPrettyNumberFragment")
      .withInt("extraCommon", 2).navigation() as Fragment
    4 -> DecorationFragment.Companion.newInstance(1)
    5 -> DecorationFragment.Companion.newInstance(2)
    6 -> DecorationFragment.Companion.newInstance(3)
    7 -> DecorationFragment.Companion.newInstance(6)
    8 -> DecorationFragment.Companion.newInstance(4)
    else -> DecorationFragment.Companion.newInstance(5)
  }

  override fun getItemCount(): Int = fragments.size
}
