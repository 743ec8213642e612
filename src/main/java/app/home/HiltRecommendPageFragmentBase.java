package app.home;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.ui.HomeViewModel;

/**
 * Base of RecommendPageFragment: the Hilt fragment base (injected once through Refreshable) with the home view model.
 */
public abstract class HiltRecommendPageFragmentBase<VB extends ViewBinding> extends RefreshableHiltFragment<VB, HomeViewModel> {
}
