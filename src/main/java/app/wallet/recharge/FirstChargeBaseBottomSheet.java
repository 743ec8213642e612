/*
 * Bottom-sheet base that connects FirstChargePurchaseDialog to Hilt. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context so lookups and inflated views go through
 * the component, and injects the dialog once on its first attach. getContext and both onAttach
 * overloads go through ensureContextWrapper, so the wrapper exists before injection and is reused
 * afterwards. onGetLayoutInflater builds its own wrapper around the inflater instead.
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

public abstract class FirstChargeBaseBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked creation in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by ensureContextWrapper from FragmentGetContextFix; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextWrapperReady;
    /**
     * Guards against a second injection when onAttach runs more than once, or when both overloads
     * run.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = null;
    /**
     * Used only while the component manager is first created.
     */
    public final Object componentLock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two threads that both saw null from each building one.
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
        // Returns null like a plain fragment before attach, and after detach unless the fix flag
        // was set.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated in this sheet can
        // reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A fragment reattached to a different activity fails here, because the existing wrapper
        // still points at the old one; a first attach has no wrapper yet and passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Lets Hilt inject the dialog once, on its first attach
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the entry point whose inject call performs the injection.
            FirstChargeDialogEntryPoint entryPoint = (FirstChargeDialogEntryPoint) generatedComponent();
            // The cast fails with ClassCastException for any subclass other than
            // FirstChargePurchaseDialog.
            FirstChargePurchaseDialog dialog = (FirstChargePurchaseDialog) this;
            entryPoint.inject();
        }
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            // Built from the base context only once; later calls keep the first wrapper.
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored alongside the wrapper and read by getContext.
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
            FirstChargeDialogEntryPoint entryPoint = (FirstChargeDialogEntryPoint) generatedComponent();
            FirstChargePurchaseDialog dialog = (FirstChargePurchaseDialog) this;
            entryPoint.inject();
        }
    }
}
