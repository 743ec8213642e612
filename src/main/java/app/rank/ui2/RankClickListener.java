/*
 * One View.OnClickListener type serves several unrelated screens, choosing its action from the
 * kind code given at construction. The target object is cast to the type that kind expects. Kind 0
 * opens a guardian item's receiver profile, kind 1 flips a CountMicDialog's counting state, kind 2
 * runs a PkModelSwitchDialog's onResult callback, and any other kind scrolls a RoomHomeFragment's
 * list to the top.
 */
package app.rank.ui2;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.databinding.MessagePageBinding;
import app.room.dialog.CountMicDialog;
import app.room.dialog.PkModelSwitchDialog;

import room.message.RoomHomeFragment;

import com.star.cosmo.room.bean.GuardianBean;

import router.RouterBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import toast.ToastUtils;

public final class RankClickListener implements View.OnClickListener {
    /**
     * The object acted on; its runtime type must match what kind expects, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values other than 0, 1 and 2 all take the RoomHomeFragment
     * branch.
     */
    public final int kind;

    public RankClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A user id of 0 shows a toast and returns before navigation, so no profile page
                // opens for that receiver.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.showToast("神秘人");
                    return;
                }
                // Opens the personal home page route with the receiver's user id passed as the int
                // extra "extraCommon".
                RouterBuilder.build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.getReceiver_user_info().getUser_id())
                        .navigation();
                return;
            case 1:
                CountMicDialog countMicDialog = (CountMicDialog) target;
                int countMicDialogInit = 0;
                Intrinsics.checkNotNullParameter(countMicDialog, "this$0");
                // Reads the current flag first, so each tap passes its inverse: off becomes on,
                // then on becomes off.
                boolean micCountOn = countMicDialog.micCountOn;
                // The dialog switches counting to the opposite state.
                countMicDialog.switchScore(!micCountOn);
                return;
            case 2:
                PkModelSwitchDialog pkModelSwitchDialog = (PkModelSwitchDialog) target;
                int pkModelSwitchDialogInit = 0;
                Intrinsics.checkNotNullParameter(pkModelSwitchDialog, "this$0");
                // Runs whatever callback the dialog holds; this listener adds no behaviour of its
                // own.
                pkModelSwitchDialog.onResult.invoke();
                return;
            default:
                // The default branch expects a RoomHomeFragment; any other target throws
                // ClassCastException at this cast.
                BaseFragment roomHomeFragment = (RoomHomeFragment) target;
                int roomHomeFragmentInit = 0;
                Intrinsics.checkNotNullParameter(roomHomeFragment, "this$0");
                ViewBinding binding = roomHomeFragment.binding;
                // Throws if the fragment's binding is null, which stops the scroll when the view
                // is not bound.
                Intrinsics.checkNotNull(binding);
                ((MessagePageBinding) binding).listView.smoothScrollToPosition(0);
                return;
        }
    }
}
