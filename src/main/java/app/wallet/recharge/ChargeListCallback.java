/*
 * Handles the response that lists recharge options for RechargeDialog. On a 200 code it fills the
 * dialog's recycler view with a three-column grid of WalletChargeAdapter items and routes item
 * taps to MessagePopClickListener. Any other code only toasts the server message.
 */
package app.wallet.recharge;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.ChargeList;

import java.util.Collection;

import toast.ToastUtils;
import app.wallet.WalletChargeAdapter;
import binding.RechargeBaseBinding;

public final class ChargeListCallback extends LiveRequestCallback<ChargeList> {
    public final RechargeDialog dialog;

    public ChargeListCallback(RechargeDialog rechargeDialog) {
        super(rechargeDialog);
        this.dialog = rechargeDialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<ChargeList> baseResponse) {
        BaseResponse<ChargeList> response = baseResponse;
        // Only a code of exactly 200 builds the grid; every other code skips it and falls through
        // to the toast.
        if (response.getCode() == 200) {
            RechargeDialog rechargeDialog = this.dialog;
            RechargeBaseBinding rechargeBaseBinding = rechargeDialog.binding;
            // Three spans per row, so six charge options lay out as two rows of three.
            rechargeBaseBinding.recyclerView.setLayoutManager(new GridLayoutManager(rechargeDialog.requireContext(), 3));
            RechargeBaseBinding rechargeBaseBinding2 = rechargeDialog.binding;
            BaseQuickAdapter<ChargeList.Charge, BaseViewHolder> walletChargeAdapter = new WalletChargeAdapter();
            ChargeList data = response.getData();
            // When the response body is null, null is handed to setList instead of a list.
            walletChargeAdapter.setList((Collection) (data != null ? data.getList() : null));
            // The listener receives both the dialog and this adapter.
            walletChargeAdapter.setOnItemClickListener(new MessagePopClickListener(rechargeDialog, walletChargeAdapter));
            // The adapter is attached only after its list and click listener are in place.
            rechargeBaseBinding2.recyclerView.setAdapter(walletChargeAdapter);
            return;
        }
        ToastUtils.show(response.getMsg());
    }
}
