/*
 * Shows a bottom sheet with three text entries, and onViewCreated wires each one to its own click
 * listener. The caller's listener is kept as onItemSelected, a one-argument function that takes an
 * Integer. onCreate applies the room bottom-sheet style, and onCreateView inflates the layout and
 * stores the binding. onViewCreated reads that binding, so it must run after onCreateView.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.TripleTextBaseThree;
import app.mine.decoration.ActionClickListener2;
import app.mine.decoration.ButtonClickListener;
import app.mine.decoration.MultiActionClickListener;
import app.profile.ViewBindingInflater;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class MicSelectDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public final Function1<? super Integer, Unit> onItemSelected;
    public TripleTextBaseThree binding;

    /**
     * MicSelectListener is stored as a Function1 from Integer to Unit, as the field type requires.
     */
    public MicSelectDialog(MicRelationDialog.MicSelectListener listener) {
        this.onItemSelected = listener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment's normal style, paired here with the room_emoji_AppBottomSheet
        // theme.
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TripleTextBaseThree binding = (TripleTextBaseThree) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_mic_select_popup, container, "inflate(inflater, R.layo…_popup, container, false)");
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each listener is built with this dialog and an integer. A binding that is still null at
        // this point throws an uninitialized-property exception.
        TripleTextBaseThree binding = this.binding;
        if (binding != null) {
            binding.firstText.setOnClickListener(new ButtonClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TripleTextBaseThree binding1 = this.binding;
        if (binding1 != null) {
            binding1.secondText.setOnClickListener(new MultiActionClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TripleTextBaseThree binding2 = this.binding;
        if (binding2 != null) {
            binding2.thirdText.setOnClickListener(new ActionClickListener2(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
