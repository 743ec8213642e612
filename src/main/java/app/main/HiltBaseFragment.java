package app.main;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.main.ui.MainHiltBaseActivity;
import com.star.cosmo.main.ui.MainViewModel;

/**
 * Base of SchemeActivity, which is an activity despite this name: the main module's Hilt activity
 * base with the main view model.
 */
public abstract class HiltBaseFragment extends MainHiltBaseActivity<ViewBinding, MainViewModel> {
}
