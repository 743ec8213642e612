package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.CommonRepository;

import com.star.cosmo.common.ui.CommonViewModel;

import support.LocalCommonRepository;

/**
 * Builds the app-wide CommonViewModel from the repositories the application component gives it;
 * the component injects it into the application, which keeps one CommonViewModel from it.
 */
public final class CommonViewModelFactory implements ViewModelProvider.Factory {
    public final CommonRepository repository;
    public final LocalCommonRepository localRepository;

    public CommonViewModelFactory(CommonRepository repository, LocalCommonRepository localRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CommonViewModel.class)) {
            return (T) new CommonViewModel(repository, localRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
