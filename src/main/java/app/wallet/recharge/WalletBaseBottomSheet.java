/*
 * Hilt base for RechargeDialog as a bottom sheet. One FragmentComponentManager is created on first
 * demand, and the fragment context is wrapped so lookups and inflated views reach the component.
 * The dialog is injected through WalletDialogEntryPoint the first time it attaches. Both onAttach
 * overloads and getContext build the wrapper through ensureContextWrapper before anything uses it,
 * while onGetLayoutInflater wraps the inflater separately.
 */
package app.wallet.recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class WalletBaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so threads that skip the lock in generatedComponent still see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled in by ensureContextWrapper; lets getContext return the wrapper after the base context
     * is gone.
     */
    public boolean contextWrapperReady;
    /**
     * Makes injection happen once even if attach is delivered several times or through both
     * overloads.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = null;
    /**
     * Held only while the manager is first created.
     */
    public final Object componentLock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so this fragment's view models come from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids locking after creation; the second test inside the lock keeps
        // two racing threads from each creating a manager.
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
        // Before attach, and after detach unless the fix flag was set, this returns null like an
        // ordinary fragment.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt context wrapper, so views inflated in this sheet can
        // reach the fragment component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Reattaching the same fragment to another activity fails here because the old wrapper
        // still references the first activity; on a first attach there is no wrapper, so the check
        // passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Lets Hilt inject the dialog once, on its first attach
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the wallet entry point whose inject call performs
            // the injection.
            WalletDialogEntryPoint entryPoint = (WalletDialogEntryPoint) generatedComponent();
            // Casting this to RechargeDialog throws ClassCastException for any other subclass.
            RechargeDialog dialog = (RechargeDialog) this;
            entryPoint.inject();
        }
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            // Created once from the base context and kept for later calls.
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read by getContext to decide whether to return the wrapper without a base context.
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same once-only injection as the Activity overload, without the reattachment check.
        if (!this.injected) {
            this.injected = true;
            WalletDialogEntryPoint entryPoint = (WalletDialogEntryPoint) generatedComponent();
            RechargeDialog dialog = (RechargeDialog) this;
            entryPoint.inject();
        }
    }
}
