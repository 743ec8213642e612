package app.home;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.ui.HomeViewModel;

/**
 * Base of PartyHomeFragment: the Hilt fragment base (injected once through PartyHomeFragmentInjector) with the home view model.
 */
public abstract class HiltPartyHomeFragmentBase extends AttachHiltFragment<ViewBinding, HomeViewModel> {
}
