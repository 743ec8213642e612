/*
 * Screen routed at /module_main/SchemeActivity that shows the main_activity_scheme layout, with no
 * listeners, observers or view setup of its own.
 */
package com.star.cosmo.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.FrameBinding;
import app.main.HiltBaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

/**
 * An activity: HiltBaseFragment, despite its name, is an activity base (MainHiltBaseActivity), so
 * the providers below take this screen as their ComponentActivity.
 */
@Route(path = "/module_main/SchemeActivity")
public final class SchemeActivity extends HiltBaseFragment {

    public SchemeActivity() {
        new DefaultFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the view comes back unattached; the
        // layout's root must be a FrameLayout or the cast below throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.main_activity_scheme, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameBinding((FrameLayout) view);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        // Its only effect is to throw NullPointerException when binding is null; a binding of
        // another type fails the cast first with ClassCastException.
        Intrinsics.checkNotNullParameter((FrameBinding) binding, "<this>");
    }

}
