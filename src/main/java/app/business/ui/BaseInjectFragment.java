/*
 * Base for fragments that get a Hilt fragment component, a wrapped context and a Hilt ViewModel
 * factory. On attach it builds the context wrapper once. Guarded by the injected flag, it then
 * calls inject on the generated component at most once. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts. The component manager is created lazily under
 * lock, as in the activity base.
 */
package app.business.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseInjectFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object lock;
    /**
     * Set from Hilt's flag lookup when the wrapper is built. It lets getContext return the wrapper
     * even after the base context has gone null.
     */
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Created on the first attach and kept afterwards; later attaches are checked against its
     * activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public BaseInjectFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // returns the wrapper, building it here if it is still missing.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must be to the same activity the existing wrapper belongs to; otherwise
        // checkState fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag limits injection to one run, even when both onAttach overloads fire during one
        // attach.
        if (!this.injected) {
            this.injected = true;
            final Injectable component = (Injectable) this.generatedComponent();
            final NumberListFragment numberListFragment = (NumberListFragment) this;
            component.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper context, so views inflated by this fragment get
        // that context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once; later calls keep the first one.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final Injectable component = (Injectable) this.generatedComponent();
            final NumberListFragment numberListFragment = (NumberListFragment) this;
            component.inject();
        }
    }

}
