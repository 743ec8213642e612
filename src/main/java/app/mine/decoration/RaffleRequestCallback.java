package app.mine.decoration;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.RaffleBean;

import kotlinx.coroutines.CompletableDeferred;


/**
 * Adapts a live request callback to a waiting coroutine. Only a successful response completes the
 * deferred here.
 */
public final class RaffleRequestCallback extends LiveRequestCallback<RaffleBean> {

    public final CompletableDeferred<BaseResponse<RaffleBean>> continuation;

    public RaffleRequestCallback(CompletableDeferred<BaseResponse<RaffleBean>> continuation, FragmentActivity activity) {
        super(activity);
        this.continuation = continuation;
    }

    @Override
    public final void onSuccessful(BaseResponse<RaffleBean> baseResponse) {
        // Completes with the whole response, so the caller still has to check its code.
        this.continuation.complete(baseResponse);
    }
}
