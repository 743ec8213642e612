package app.home;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.ui.HomeViewModel;

/**
 * Base of PartySubPageFragment: the Hilt fragment base (injected once through PartySubPageFragmentInjector) with the home view model.
 */
public abstract class HiltPartySubPageFragmentBase extends MemberHiltFragment<ViewBinding, HomeViewModel> {
}
