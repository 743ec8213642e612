/*
 * Bottom-sheet dialog that shows a recharge order for the user to confirm. The constructor
 * inflates the binding, fills in the nick and user number from the logged-in user when one is
 * stored, and wires the confirm and cancel buttons. bindCharge fills in the amount and diamond
 * count for the chosen charge. On confirm, the caller's confirmClickListener runs first and the
 * dialog then dismisses itself.
 */
package wallet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import binding.OrderConfirmBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.wallet.bean.ChargeList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import top.symimi.mycy.R;
import views.ViewUtils;
import app.user.LoginManager;

public final class OrderConfirmDialog extends BottomSheetDialog {

    public final OrderConfirmBinding binding;

    /**
     * Set by the caller before the user can tap confirm. If it is left null, confirm only closes
     * the dialog.
     */
    public View.OnClickListener confirmClickListener;

    public OrderConfirmDialog(@NonNull AppCompatActivity context) {
        super(context, R.style.CommonAppBottomSheetDialogTheme);
        binding = OrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The confirm view is looked up by id on the dialog's content, not taken from the binding.
        ViewUtils.click(findViewById(R.id.comfirmPay), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(view);
                }
                dismiss();
                return Unit.INSTANCE;
            }
        });
        // Either the stored login info or its user info may be null. In that case the nick and ID
        // views keep their layout text.
        LoginUserInfoBean loginUserInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        UserInfoBean userInfoBean = loginUserInfo == null ? null: loginUserInfo.getUserInfo();
        if (userInfoBean != null) {
            binding.nick.setText(userInfoBean.getNick_name());
            binding.rechargeID.setText(String.valueOf(userInfoBean.getUser_number()));
        }
        ViewUtils.click(binding.cancel, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                dismiss();
                return Unit.INSTANCE;
            }
        });
    }

    public final void bindCharge(ChargeList.Charge charge) {
        // Two decimals with the 元 suffix, so 6 becomes "6.00元". String.format uses the default
        // locale, so the decimal mark follows the device setting.
        binding.rechargePay.setText(String.format("%.2f", (double) charge.getCurrency_num()) + "元");
        // The diamond count is joined with its unit text with no formatting.
        binding.account.setText(charge.getDiamond_num() + "钻石");
    }

    @Override
    public final void show() {
        super.show();
    }

}
