/*
 * Decides which ViewModelProvider.Factory to use, letting the store owner supply it first and the
 * fragment otherwise. The owner is resolved only on the first invoke.
 */
package app.weldarix

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
一个实现了Function0接口的类，用于获取ViewModelProvider.Factory实例。
该类的构造函数接受两个参数：一个Fragment对象和一个Lazy类型的ViewModelStoreOwner对象。
它重写了Function0接口的invoke方法，该方法返回一个ViewModelProvider.Factory实例。
该方法首先尝试将owner转换为HasDefaultViewModelProviderFactory类型，
如果成功，则返回其defaultViewModelProviderFactory属性。
如果owner不实现HasDefaultViewModelProviderFactory接口，则返回Fragment对象的defaultViewModelProviderFactory属性。
该类的作用是提供ViewModelProvider.Factory实例，以便在Fragment中使用ViewModelProvider。
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // owner.value is read twice, but a Lazy returns the same instance once it is initialized,
        // so the type check and the cast see one object. The elvis falls back to the fragment's
        // factory if the owner's property yields null.
        return if (owner.value is HasDefaultViewModelProviderFactory) (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
