/*
 * Square list fragment that loads moments through FetchAttentionMomentsJob on its view model.
 * observeViewModel shows the loading state and then launches the job; refresh launches the same
 * job with no loading view.
 */
package app.square.coroutines;

import androidx.viewbinding.ViewBinding;

import app.util.ViewModelLaunchKt;
import databinding.SquareRecommendFragmentBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import kotlin.jvm.internal.Intrinsics;

@annotations.FragmentRegistration
public final class RecommendListFragment extends SquareRecommendFragment {
    @Override
    public final void observeViewModel() {
        ViewBinding viewBinding = this.binding;
        // The view binding must exist, so this only works while the fragment's view is alive.
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((SquareRecommendFragmentBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        // The loading view goes up before the fetch is launched, so it covers the wait from the
        // start.
        stateLayout.showLoading();
        SquareRecommondViewModel squareRecommondViewModel = getViewModel();
        ViewModelLaunchKt.launch(squareRecommondViewModel, (scope, continuation) -> new FetchAttentionMomentsJob(squareRecommondViewModel, new MomentListParam(1, 20, 0)).invoke(continuation));
    }

    @Override
    public final void refresh() {
        SquareRecommondViewModel squareRecommondViewModel = getViewModel();
        // Every refresh builds the same MomentListParam(1, 20, 0) as the first load.
        ViewModelLaunchKt.launch(squareRecommondViewModel, (scope, continuation) -> new FetchAttentionMomentsJob(squareRecommondViewModel, new MomentListParam(1, 20, 0)).invoke(continuation));
    }
}
