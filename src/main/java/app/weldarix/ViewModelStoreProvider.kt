/*
 * Returns the ViewModelStore of a lazily resolved owner. Reading owner.value inside invoke, not in
 * the constructor, delays resolving the owner until a store is first needed.
 */
package app.weldarix

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
    一个实现了Function0接口的类，用于获取ViewModelStoreOwner实例的属性。
    该类在构造函数中需要传入一个Lazy类型的ViewModelStoreOwner对象，并重写invoke方法返回其ViewModelStoreOwner实例的viewModelStore属性。
    用于获取ViewModelStoreOwner实例的viewModelStore属性，以便访问ViewModel实例。
 */
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
                return owner.value.viewModelStore
        }
}
