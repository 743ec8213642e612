/*
 * Routes clicks from several unrelated views through one listener class. An int type set at
 * construction picks which handler runs, and the target object is cast to the type that handler
 * needs. Type 0 is an online-user row, 1 is the game dialog, 2 is the PK dialog, and any other
 * value is the bottom bar. The caller must pair each type with a target of the matching class, or
 * the cast throws ClassCastException.
 */
package app.rank;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.GameObtainDialog;
import app.room.dialog.PkDialog;

import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import kotlin.jvm.functions.Function2;

import app.room.RoomManager;

import app.databinding.TripleTextBaseOne;

import roomevent.RewardEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class OnClickDispatcher implements android.view.View.OnClickListener {

    // Selects which of the shared click handlers runs for the target object.
    public final int type;
    /**
     * Holds the object the chosen handler acts on. Its runtime class must match the handler that
     * type selects.
     */
    public final Object target;

    public OnClickDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        Object obj = this.target;
        switch (clickType) {
            case 0:
                OnlineUserBean.User user = (OnlineUserBean.User) obj;
                Intrinsics.checkNotNullParameter(user, "$item");
                // Fetching the instance first makes sure the RoomManager singleton exists before
                // the static self-id read.
                RoomManager.InstanceHolder instanceHolder = RoomManager.holder;
                instanceHolder.getInstance();
                // Clicking your own row does nothing. Any other user is posted as a RewardEvent,
                // and then the top activity is closed.
                if (RoomManager.getSelfUserId() != user.getUser_id()) {
                    RewardEvent userSelectEvent = new RewardEvent(user);
                    EventBus.getDefault().post(userSelectEvent);
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                }
                break;
            case 1:
                DialogFragment it = (GameObtainDialog) obj;
                int dialogStyle = GameObtainDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Type 1 only closes the dialog passed in as the target.
                it.dismiss();
                break;
            case 2:
                PkDialog this$0 = (PkDialog) obj;
                int pkStyle = 0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // binding is a late-initialised field. If it is read before the dialog's view
                // exists, Kotlin's uninitialised-property exception is thrown instead of a
                // NullPointerException.
                TripleTextBaseOne tripleTextBaseOne = this$0.binding;
                if (tripleTextBaseOne == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both text fields are turned into whole seconds by PkDialog.parseDurationSeconds.
                // They are then passed, first field then second, to onTimePicked, which may be
                // unset; then nothing is reported.
                int iParseDurationSeconds = PkDialog.parseDurationSeconds(tripleTextBaseOne.firstText.getText().toString());
                TripleTextBaseOne tripleTextBaseOne2 = this$0.binding;
                if (tripleTextBaseOne2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int iParseDurationSeconds2 = PkDialog.parseDurationSeconds(tripleTextBaseOne2.secondText.getText().toString());
                Function2 function2 = this$0.onTimePicked;
                if (function2 != null) {
                    function2.invoke(Integer.valueOf(iParseDurationSeconds), Integer.valueOf(iParseDurationSeconds2));
                }
                break;
            default:
                BottomBarView this$02 = (BottomBarView) obj;
                int barValue = BottomBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BottomBarView.BottomBarListener listener = this$02.listener;
                if (listener != null) {
                    // View visibility 0 is View.VISIBLE, so the listener gets true when the global
                    // view is showing. With no listener set, the click is ignored.
                    listener.onMicToggle(this$02.getGlobalView().getVisibility() == 0);
                    break;
                }
                break;
        }
    }
}
