/*
 * Handles the result of a purchase started from the number list. On both failure and response the
 * fragment's loading dialog is hidden. On a response the list is also reloaded from page 1, and a
 * toast reports the outcome.
 */
package app.business.ui;

import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaManager;

import app.business.continuation.FetchBeautifulNumberTask;
import toast.ToastUtils;
import app.util.ViewModelLaunchKt;

public final class PurchaseCallback extends LiveRequestCallback<Empty> {
    public final NumberListFragment fragment;

    public PurchaseCallback(NumberListFragment numberListFragment) {
        super(numberListFragment);
        this.fragment = numberListFragment;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base class handles the failure first; the list is not reloaded on this path.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(fragment.getLoadingDialog(), false);
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "response");
        NumberListFragment numberListFragment = fragment;
        LoadingViewKt.toggleVisibility(numberListFragment.getLoadingDialog(), false);
        // page is reset before the fetch, so the observer treats the result as page 1 and replaces
        // every row, whatever the response code.
        numberListFragment.page = 1;
        BusinessViewModel viewModel = (BusinessViewModel) numberListFragment.viewModel.getValue();
        int commonId = numberListFragment.commonId;
        int page = numberListFragment.page;
        ViewModelLaunchKt.launch(viewModel, new FetchBeautifulNumberTask(viewModel, page, commonId, null));
        // Code 200 shows a fixed success toast and refreshes SvgaManager; any other code shows the
        // response's own message.
        if (baseResponse.getCode() != 200) {
            ToastUtils.show(baseResponse.getMsg());
        } else {
            ToastUtils.show("\u8d2d\u4e70\u6210\u529f");
            SvgaManager.Companion.refresh();
        }
    }
}
