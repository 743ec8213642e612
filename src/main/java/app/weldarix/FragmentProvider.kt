/*
 * Wraps one Fragment as a no-argument function, returning the same instance on every call.
 */
package app.weldarix

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

/**
 传入一个 Fragment，重写 invoke() 方法并返回 Fragment。
 */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
