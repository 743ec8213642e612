package app.mine.decoration;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.RaffleBean;

import coroutine.ResultContinuation;
import coroutine.ResultContinuationImpl;

/**
 * Adapts a live request callback to a suspended coroutine. Only a successful response resumes the
 * continuation here.
 */
public final class RaffleRequestCallback extends LiveRequestCallback<RaffleBean> {

    public final ResultContinuation<BaseResponse<RaffleBean>> continuation;

    public RaffleRequestCallback(ResultContinuationImpl continuation, FragmentActivity activity) {
        super(activity);
        this.continuation = continuation;
    }

    @Override
    public final void onSuccessful(BaseResponse<RaffleBean> baseResponse) {
        // Resumes with the whole response, so the caller still has to check its code.
        this.continuation.resume(baseResponse);
    }
}
