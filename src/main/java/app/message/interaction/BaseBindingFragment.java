package app.message.interaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the message tab's pages: the page builds its binding, then sets up its views, observes
 * its data and loads the first page, in that order, once the view exists.
 */
public abstract class BaseBindingFragment extends Fragment {
    public ViewBinding binding;

    public abstract ViewBinding inflateBinding();

    public void initView(ViewBinding binding) {
    }

    public void observeData() {
    }

    public void loadData() {
    }

    /** The pages' view models are made by the host screen's Hilt factory (they take repositories). */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(binding);
        observeData();
        loadData();
    }
}
