/*
 * Bottom-sheet dialog offering time choices for a room. onViewCreated wires its five text views to
 * click listeners, each built with this dialog and a number. sendTime turns a chosen value into a
 * number and launches CountDownTimeCoroutine with the dialog's mode. The fragment calls must come
 * in order: onCreate builds the repository from the context, onCreateView stores the binding, and
 * onViewCreated reads that binding.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.account.NavigationClickListener;
import app.account.NewMobileClickListener;
import app.account.PersonalHomeClickListener;
import app.account.SwitchClickListener;
import kotlinx.coroutines.BuildersKt;
import app.databinding.FiveTextBase;
import kotlin.jvm.internal.Intrinsics;
import app.profile.MultiClickListener;
import app.profile.ViewBindingInflater;

import top.symimi.mycy.R;

public final class ChooseTimeDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * Checked in the constructor, which throws if null is passed.
     */
    public final RoomInfoBean roomInfo;
    public final int mode;
    
    public FiveTextBase binding;
    /**
     * Built in onCreate from the fragment's context, so it stays null until then.
     */
    public RoomCommonRepository repository;

    public ChooseTimeDialog(RoomInfoBean roomInfoBean, int mode) {
        Intrinsics.checkNotNullParameter(roomInfoBean, "mRoomInfoBean");
        this.roomInfo = roomInfoBean;
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme supplies the bottom-sheet look and
        // must be set here, before the dialog is created.
        setStyle(0, R.style.CommonAppBottomSheetDialogTheme);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        repository = new RoomCommonRepository(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FiveTextBase binding = (FiveTextBase) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater,
                R.layout.room_dialog_choose_time, container, "inflate(inflater, R.layo…e_time, container, false)");
        // Kept in a field because onViewCreated reads its text views after this method returns.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FiveTextBase binding = this.binding;
        // binding is set in onCreateView. If it is still null, this throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached; the
        // same check repeats before each view below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.textThree.setOnClickListener(new PersonalHomeClickListener(this, 3));
        }
        FiveTextBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding2.textOne.setOnClickListener(new NavigationClickListener(this, 2));
        }
        FiveTextBase binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding3.textTwo.setOnClickListener(new NewMobileClickListener(this, 1));
        }
        FiveTextBase binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding4.textFour.setOnClickListener(new SwitchClickListener(this, 3));
        }
        FiveTextBase binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding5.textFive.setOnClickListener(new MultiClickListener(this, 2));
        }
    }

    public final void sendTime(String str) {
        // Integer.parseInt throws NumberFormatException for non-numeric text before any coroutine
        // starts; for example "15" gives 15, while "15m" throws.
        int parseInt = Integer.parseInt(str);
        // The coroutine is launched in this fragment's lifecycle scope, so it is cancelled when
        // the fragment is destroyed; it receives the dialog, its mode and the parsed number.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CountDownTimeCoroutine(this, mode, parseInt));
    }
}
