/*
 * One click listener class serves several unrelated targets. The type given at construction picks
 * the case, and target is cast to that case's class, so the pair must agree or the click throws
 * ClassCastException. Depending on the case, a click dismisses a sheet, updates a count and price,
 * hides two frames of a binding, forwards to a listener, or switches a recharge tab and starts
 * loading its list. Every case returns, so none falls through.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.SelectTextHelper;

import app.message.ui.MessageTopDialog;
import app.databinding.SettingsFormBinding;
import app.wallet.recharge.RechargeDialog;
import app.wallet.recharge.ChargeListCallback;
import wallet.ChargeListCoroutine;
import app.util.ViewModelLaunchKt;
import views.ViewUtils;

/**
 * Click listener shared by several classes.
 * See switch cases for details.
 */
public final class GenericClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Typed as Object because the targets share no common type; in case 2 it is a view binding,
     * not a fragment.
     */
    public final Object target;

    public GenericClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // BottomListDialog cancel: dismiss
                BottomListDialog bottomDialog = (BottomListDialog) target;
                int i0 = BottomListDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomDialog, "this$0");
                bottomDialog.dismiss();
                return;
            case 1:
                // MessageTopDialog: increase the count and show the total price
                MessageTopDialog topDialog = (MessageTopDialog) target;
                int i1 = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topDialog, "this$0");
                TextView timesView = topDialog.getTvTimes();
                if (timesView != null) {
                    // The new count is getTimes() plus one and is written only to the text view;
                    // nothing here stores it back.
                    timesView.setText(String.valueOf(topDialog.getTimes() + 1));
                }
                TextView timesForPrice = topDialog.getTvTimes();
                // The price count is read back from the text just written: with getTimes() at 2
                // the view shows 3, and a price of 10 gives 30 in the message.
                int freeTimesValue = Integer.parseInt(String.valueOf(timesForPrice != null ? timesForPrice.getText() : null));
                TextView currentFree = topDialog.getTvCurrentFree();
                if (currentFree != null) {
                    StringBuilder sb = new StringBuilder();
                    // The product sits between two fixed text pieces.
                    sb.append("\u672c\u6761");
                    sb.append(topDialog.getPrice() * freeTimesValue);
                    sb.append("\u94bb\u77f3");
                    currentFree.setText(sb.toString());
                }
                return;
            case 2:
                // MusicRoomActivity: hide flRoot and flValue
                SettingsFormBinding binding = (SettingsFormBinding) target;
                int i2 = MusicRoomActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_initView");
                FrameLayout correctFrame = binding.startFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(correctFrame, "flRoot");
                // The two frames are hidden together; this case makes nothing visible.
                ViewUtils.setVisible(correctFrame, false);
                FrameLayout wrongFrame = binding.endFrame;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrongFrame, "flValue");
                ViewUtils.setVisible(wrongFrame, false);
                return;
            case 3:
                // LiveTitleView rank
                LiveTitleView titleView = (LiveTitleView) target;
                int i3 = LiveTitleView.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleView, "this$0");
                LiveTitleView.ActionListener listener = titleView.listener;
                if (listener != null) {
                    // With no listener set, the rank tap does nothing.
                    listener.onRankClick();
                }
                return;
            case 4:
                // RechargeDialog: select tab 1 and load the charge list
                RechargeDialog rechargeDialog = (RechargeDialog) target;
                int i4 = RechargeDialog.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rechargeDialog, "this$0");
                // The tab changes at once; the list arrives later through ChargeListCallback,
                // which is built on this dialog.
                rechargeDialog.setSelectedTab(1);
                WalletViewModel vm = rechargeDialog.getViewModel();
                ChargeListCallback callback = new ChargeListCallback(rechargeDialog);
                // The coroutine gets the view model, the value 1 and the callback, and launch
                // returns without waiting for it.
                ViewModelLaunchKt.launch(vm, new ChargeListCoroutine(vm, 1, callback, null));
                return;
            default:
                // SelectTextHelper click
                SelectTextHelper.b((SelectTextHelper) target, v);
                return;
        }
    }
}
