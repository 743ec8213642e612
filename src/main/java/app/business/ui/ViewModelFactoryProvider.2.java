package app.business.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue());
        HasDefaultViewModelProviderFactory hasDefault;
        ViewModelProvider.Factory factory;

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefault = null;
        }
        // The factory comes from the owner when it has one, or from the fragment otherwise. With
        // this fragment as owner, that is the Hilt-wrapped factory.
        if (hasDefault == null
                || (factory = hasDefault.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(
                    factory,
                    "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
