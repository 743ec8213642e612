/*
 * Supplies the CreationExtras used when a ViewModel is built, reading them from a lazily resolved
 * store owner each time it is invoked.
 */
package app.weldarix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * 该类是一个实现了Function0接口的类，传入一个Lazy类型的ViewModelStoreOwner对象作为构造函数参数。
 * 该类的invoke方法会返回一个CreationExtras对象，用于创建ViewModel对象时需要额外的参数。
 * 如果ViewModelStoreOwner对象实现了HasDefaultViewModelProviderFactory，则返回其defaultViewModelCreationExtras，
否则使用默认的CreationExtras.Empty对象。*/
class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading owner.value forces the Lazy on the first call, so the owner is resolved only
        // when extras are requested, not at construction.
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
