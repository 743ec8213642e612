/*
 * Handles the reply to a use request made from a DecorationFragment. Either outcome first hides
 * the fragment's loading view. A code-200 reply reloads the list from the first page, shows a
 * success toast and reloads the SVGA player; any other code shows the server's message instead.
 */
package app.mine.decoration;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaPlayerManager;

import toast.ToastUtils;

public final class UseSuccessCallback extends LiveRequestCallback<Empty> {
    public final DecorationFragment fragment;

    public UseSuccessCallback(DecorationFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(fragment.getLoadingView(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> response) {
        LoadingViewKt.toggleVisibility(fragment.getLoadingView(), false);
        if (response.getCode() == 200) {
            // Resetting page to 1 before loadGoods makes the reload clear and replace goodsList
            // instead of appending a duplicate page.
            fragment.page = 1;
            fragment.adapter.getLoadMoreModule().loadMoreComplete();
            fragment.loadGoods();
            ToastUtils.showToast("使用成功");
            SvgaPlayerManager.INSTANCE.reload();
            return;
        }
        ToastUtils.showToast(response.getMsg());
    }
}
