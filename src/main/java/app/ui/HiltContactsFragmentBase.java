/*
 * Makes a fragment Hilt-injectable: it lazily builds one FragmentComponentManager per instance,
 * wraps the context and layout inflater so views reach this fragment's component, and has the
 * component inject the page the first time either onAttach variant runs. Its view model factory is
 * Hilt's fragment factory layered over the default one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt-style base for the contact list page (ContactsFragment): the context and inflater are
 * wrapped so views resolve this fragment's component, and the component injects the page once on
 * first attach.
 */
public abstract class HiltContactsFragmentBase extends BaseVmFragment<androidx.viewbinding.ViewBinding, BaseViewModel> implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile and built under componentLock by double-checked locking, so concurrent callers of
     * generatedComponent share a single manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting and never reset, so the page is injected once per instance even though
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when there is a host activity.
     */
    public boolean injected;
    public final Object componentLock;
    /**
     * True only when the get-context fix flag is disabled; then getContext keeps returning the
     * wrapper after super.getContext() turns null on detach.
     */
    public boolean wrapperNeeded;

    public HiltContactsFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null; with a host context present it builds the
        // wrapper on the first call and returns it.
        if (super.getContext() == null && !this.wrapperNeeded) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // Re-attaching the same instance is allowed only to the activity the existing wrapper was
        // made for; any other activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactPageInjector injector = (ContactPageInjector) this.generatedComponent();
            injector.injectContactPage();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning in a wrapper context lets views inflated through this inflater find the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once from the first attached context; later attaches reuse it, which is why
            // onAttach(Activity) checks that the activity matches.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactPageInjector injector = (ContactPageInjector) this.generatedComponent();
            injector.injectContactPage();
        }
    }
}
