/*
 * Shows one user's moments by reusing the square recommendation fragment. initData reads the user
 * id from the host activity. observeViewModel shows the loading state and makes the first request.
 * Each request asks the view model for a page of 20 moments for that id.
 */
package app.profile;

import app.square.coroutines.FetchMomentsCoroutineKt;
import app.square.coroutines.SquareRecommendFragment;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import kotlin.jvm.internal.Intrinsics;

@annotations.FragmentRegistration
public final class MomentListFragment extends SquareRecommendFragment {
    public static final int START_PAGE = 0;
    public PersonalHomePageActivity personalHomePageActivity;
    /**
     * Stays -1 until initData copies the id from the activity; a request made before that carries
     * -1.
     */
    public int userId = -1;

    @Override
    public final void initData() {
        PersonalHomePageActivity personalHomePageActivity2 = this.personalHomePageActivity;
        // personalHomePageActivity must be set before initData runs; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (personalHomePageActivity2 != null) {
            int userId2 = personalHomePageActivity2.getUserId2();
            this.userId = userId2;
            // An id of -1 finishes the host activity instead of marking the adapter as a personal
            // page.
            if (userId2 == -1) {
                requireActivity().finish();
            } else {
                getRecommendAdapter().isPersonalPage = true;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("personalHomePageActivity");
            throw null;
        }
    }

    /**
     * Left empty, so the base class's state layout setup does not run.
     */
    @Override
    public final void initStateLayout() {
    }

    @Override
    public final void observeViewModel() {
        Intrinsics.checkNotNull(this.binding);
        StateLayout stateLayout = this.binding.stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
        requestMomentList();
    }

    @Override
    public final void requestMomentList() {
        SquareRecommondViewModel viewModel = getViewModel();
        app.util.ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> FetchMomentsCoroutineKt.fetchMoments(viewModel, new MomentListParam(pageNum, 20, this.userId), continuation));
    }
}
