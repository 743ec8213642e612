package app.mine.decoration;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.RaffleBean;

import kotlinx.coroutines.CompletableDeferred;


/**
 * Adapts a live request callback to a deferred result: a response completes it, a failed request
 * completes it with null once the user has been told.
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

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        this.continuation.complete(null);
    }
}
