/*
 * Receives the result of a decompose request such as DecomposeGoods posts: a failure keeps the
 * base handling and toasts its message, a code-200 answer updates the owning MyBoxFragment, and
 * any other code toasts the server's message.
 */
package app.mine.decoration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.DecomposesBean;
import app.room.listeners.DecomposeSuccessDialog;
import toast.ToastUtils;

/**
 * Handles a decompose request: closes the decompose dialog, reloads the boxes and shows what came
 * out of them.
 */
public final class DecomposesCallback extends LiveRequestCallback<DecomposesBean> {
    public final MyBoxFragment owner;

    public DecomposesCallback(MyBoxFragment myBoxFragment, FragmentActivity activity) {
        super(activity);
        this.owner = myBoxFragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public final void onSuccessful(BaseResponse<DecomposesBean> baseResponse) {
        if (baseResponse.getCode() == 200) {
            MyBoxFragment fragment = owner;
            // The decompose dialog field may be null, so it is dismissed only when set.
            DialogFragment dialogFragment = fragment.decomposeDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            // The boxes reload even when the answer carries no data, so the list matches what the
            // server now holds.
            fragment.loadBoxData();
            DecomposesBean decomposesBean = baseResponse.getData();
            if (decomposesBean != null) {
                DecomposeSuccessDialog dialog = new DecomposeSuccessDialog(decomposesBean);
                // The result dialog goes on the activity's fragment manager; requireActivity
                // throws if the fragment is detached.
                dialog.show(fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
            }
        } else {
            ToastUtils.show(baseResponse.getMsg());
        }
    }
}
