/*
 * Handles the response of a compose request for MyBoxFragment. On code 200 it closes the
 * fragment's compose dialog and reloads the box list. When the response carries data, it then
 * opens a ComposeSuccessDialog with it. Other codes and failures show the server or error message
 * as a toast.
 */
package app.mine.decoration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.ComposesBean;
import app.room.listeners.ComposeSuccessDialog;
import toast.ToastUtils;

public final class ComposesCallback extends LiveRequestCallback<ComposesBean> {
    public final MyBoxFragment owner;

    public ComposesCallback(MyBoxFragment myBoxFragment, FragmentActivity activity) {
        super(activity);
        this.owner = myBoxFragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public final void onSuccessful(BaseResponse<ComposesBean> baseResponse) {
        if (baseResponse.getCode() == 200) {
            MyBoxFragment fragment = owner;
            // Null when no compose dialog is set, and then there is nothing to dismiss.
            DialogFragment dialogFragment = fragment.composeDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            // Starts the reload before the success dialog opens; BoxListCallback handles its
            // result.
            fragment.loadBoxData();
            ComposesBean composesBean = baseResponse.getData();
            if (composesBean != null) {
                ComposeSuccessDialog dialog = new ComposeSuccessDialog(composesBean);
                dialog.show(fragment.requireActivity().getSupportFragmentManager(), dialog.getTag());
            }
        } else {
            ToastUtils.show(baseResponse.getMsg());
        }
    }
}
