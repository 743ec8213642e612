package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.CommonViewModel;

import app.ui2.CommonRepository;
import support.LocalCommonRepository;

/**
 * Makes the application-wide {@link CommonViewModel} from the app's common repository and its
 * local (database) repository.
 */
public final class CommonViewModelFactory implements ViewModelProvider.Factory {
    private final CommonRepository repository;
    private final LocalCommonRepository localRepository;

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
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }
}
