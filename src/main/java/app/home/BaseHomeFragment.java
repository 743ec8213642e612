package app.home;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.home.ui.HomeViewModel;

/**
 * Base of HomeFragment (the party page with banner and category tabs): the Hilt fragment base
 * (prepared once through Initializable) with the home view model; the screen sets up its views in
 * bindView, which runs when the view is created.
 */
public abstract class BaseHomeFragment extends InitializableHiltFragment<ViewBinding, HomeViewModel> {

    public abstract void bindView(ViewBinding viewBinding);

    @Override
    public void setupViews(ViewBinding binding) {
        bindView(binding);
    }
}
