/*
 * Returns the Fragment from the wrapped FragmentProvider as a ViewModelStoreOwner, which an
 * AndroidX Fragment implements, so the cast holds.
 */
package app.weldarix

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**

 * 传入一个 FragmentProvider，重写 invoke() 方法并返回一个 ViewModelStoreOwner。
 */
class StoreOwnerProvider(private val provider: FragmentProvider) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
