package app.home;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.ui.HomeViewModel;

/**
 * Base of HomeTabFragment, the Home tab's shell: the Hilt fragment base (injected once through ActionCallback) with the home view model.
 */
public abstract class HiltHomeTabFragmentBase<VB extends ViewBinding> extends ActionHiltFragment<VB, HomeViewModel> {
}
