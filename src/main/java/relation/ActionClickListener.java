/*
 * Routes clicks from several screens through one View.OnClickListener: the creator passes a target
 * object and an action code, and onClick casts the target to the type that code expects and runs
 * the matching handler. Codes 0 to 4 select the couple invite, love-rank sender, background save,
 * PK first-field picker and scroll-to-top handlers, and any other code finishes the rank activity.
 * CoupleAdapter creates code 0 listeners for its invite rows.
 */
package relation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.BackgroundSaveContinuation;
import app.room.dialog.EditBgRoomDialog;
import app.room.dialog.PkDialog.FirstFieldPickListener;
import app.room.dialog.PkDialog;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;

import room.message.PageFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BottomListDialog;

import kotlinx.coroutines.BuildersKt;

import app.databinding.MessagePageBinding;

import toast.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType; //0:couple
    /**
     * Stored as Object, so its runtime class must match what actionType expects, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (actionType) {
            case 0 -> onCoupleInviteClick((CoupleAdapter) target);
            case 1 -> onSenderClick((LoveRankBean.LoveRankBeanItem) target);
            case 2 -> onSaveBackgroundClick((EditBgRoomDialog) target);
            case 3 -> onFirstFieldClick((PkDialog) target);
            case 4 -> onScrollTopClick((PageFragment) target);
            // Any code other than 0 to 4 lands here, so an unrecognized code still needs a
            // VoiceRoomRankActivity target.
            default -> onBackClick((VoiceRoomRankActivity) target);
        }

    }

    private static void onCoupleInviteClick(CoupleAdapter adapter) {
        CoupleAdapter.ClickListener clickListener = adapter.clickListener;
        // The adapter's listener is optional; with none set, the click does nothing.
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    private static void onSenderClick(LoveRankBean.LoveRankBeanItem item) {
        // A sender id of 0 shows a toast instead of opening the personal home page; any other id
        // is passed under the extraCommon key.
        if (item.getSender_user_info().getUser_id() == 0) {
            ToastUtils.show("");
        } else router.RouterBuilder.build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
    }

    private static void onSaveBackgroundClick(EditBgRoomDialog dialog) {
        // TextUtils.isEmpty is also true for null, so a dialog with no chosen path just closes.
        if (TextUtils.isEmpty(dialog.selectedPath)) {
            dialog.dismiss();
        } else {
            LoadingViewKt.toggleVisibility(dialog.loadingDialog.getValue(), true);
            // The save runs as a coroutine in the dialog's lifecycle scope, so it is cancelled if
            // that lifecycle is destroyed; BackgroundSaveContinuation receives the dialog.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundSaveContinuation(dialog));
        }
    }

    private static void onFirstFieldClick(PkDialog pkDialog) {
        BottomListDialog bottomListDialog = showPicker(pkDialog);
        // The listener is attached to the instance showPicker returns and gets both the PK dialog
        // and that picker.
        bottomListDialog.listener = new FirstFieldPickListener(pkDialog, bottomListDialog);
    }

    /** The PK dialog's duration picker, shown for either field (which sets its own listener). */
    public static BottomListDialog showPicker(PkDialog pkDialog) {
        List<String> dataList1 = kotlin.collections.CollectionsKt.listOf(new String[]{});
        BottomListDialog bottomListDialog = new BottomListDialog();
        Bundle bundle = new Bundle();
        // Items reach the picker through its arguments bundle under the items key, copied into an
        // ArrayList because putStringArrayList takes one.
        bundle.putStringArrayList("items", new ArrayList<>((Collection) dataList1));
        bottomListDialog.setArguments(bundle);
        // Shown in the PK dialog's parent fragment manager; each caller sets its own listener on
        // the returned dialog.
        bottomListDialog.show(pkDialog.getParentFragmentManager(), bottomListDialog.getTag());
        return bottomListDialog;
    }

    private static void onScrollTopClick(PageFragment pageFragment) {
        MessagePageBinding viewBinding = pageFragment.binding;
        // Throws NullPointerException when the fragment's binding is null.
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.listView.smoothScrollToPosition(0);
    }

    private static void onBackClick(VoiceRoomRankActivity activity) {
        activity.finish();
    }
}
