/*
 * A RoomBaseFragment variant that adds head and order click handlers and drives the order button
 * from bigHeadSeat. initFollowListener and initTitleListener each run the base setup first, then
 * attach listeners built with this fragment and the value 2. setupListeners observes bigHeadSeat
 * with this fragment as the lifecycle owner.
 */
package room.roombase.coroutines;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import app.databinding.RoomBinding;
import app.mine.settings.CallbackObserver;
import app.room.RoomManager;
import app.room.dialog.ActionClickListener2;
import app.room.dialog.RoomClickListener;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.ViewUtils;
import annotations.FragmentRegistration;
import kotlin.Unit;

@FragmentRegistration
public final class VoiceRoomFragment extends RoomBaseFragment {
    public static final int defaultIndex = 0;

    @Override
    public void initFollowListener() {
        super.initFollowListener();
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        RoomBinding roomBinding = (RoomBinding) binding;
        RoomClickListener roomClickListener = new RoomClickListener(this, 2);
        roomBinding.imgHead.setOnClickListener(roomClickListener);
    }

    @Override
    public void initTitleListener() {
        super.initTitleListener();
        ViewBinding binding = this.mBinding;
        Intrinsics.checkNotNull(binding);
        RoomBinding roomBinding = (RoomBinding) binding;
        // Here the owner flag follows RoomManager's isSelfOwner check, whereas OwnerRoomFragment
        // sets it to true without any check.
        roomBinding.titleView.setFromRoomOwner(RoomManager.Companion.getInstance().isSelfOwner());
        ViewBinding binding2 = this.mBinding;
        Intrinsics.checkNotNull(binding2);
        RoomBinding roomBinding2 = (RoomBinding) binding2;
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(this, 2);
        roomBinding2.ivOrder.setOnClickListener(actionClickListener2);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        LiveData<SeatBean> liveData = getViewModel().bigHeadSeat;
        OrderButtonVisibilityAction visibilityAction = new OrderButtonVisibilityAction();
        // The observer is registered with the fragment itself as lifecycle owner, and
        // CallbackObserver receives the visibility action together with the value 2.
        liveData.observe(this, new CallbackObserver(2, visibilityAction));
    }

    // Shows the order button only while the current user holds the observed seat.
    final class OrderButtonVisibilityAction extends Lambda<Unit> implements Function1<SeatBean, Unit> {

        OrderButtonVisibilityAction() {
            super(1);
        }

        @Override
        public final Unit invoke(SeatBean seatBean) {
            // A null seat leaves the button as it was.
            if (seatBean != null) {
                RoomManager.Companion.getInstance();
                int selfUserId = RoomManager.getSelfUserId();
                int index = VoiceRoomFragment.defaultIndex;
                ViewBinding binding = VoiceRoomFragment.this.mBinding;
                Intrinsics.checkNotNull(binding);
                ImageView imageView = ((RoomBinding) binding).ivOrder;
                Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivOrder");
                // The comparison is on text: a self id of 42 becomes "42", and the button shows
                // only for a seat userId of exactly "42", not "042" or null.
                ViewUtils.setVisible(imageView, Intrinsics.areEqual(String.valueOf(selfUserId), seatBean.getUserId()));
            }
            return Unit.INSTANCE;
        }
    }
}
