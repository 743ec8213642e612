/*
 * Bottom sheet offering three intimacy-time choices, one per text view in a three-text layout. The
 * sheet itself only stores onTimeSelected from MicRelationDialog. Each choice is handled by a
 * separate listener class built with this sheet and a mode. The binding is set in onCreateView and
 * must exist before onViewCreated wires the clicks.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.account.NewMobileClickListener;
import app.account.SwitchClickListener;
import app.databinding.ThreeTextBaseBinding;
import app.profile.MultiClickListener;
import app.profile.ViewBindingInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import top.symimi.mycy.R;

/**
 * CP-亲密时间选择器
 */
public final class RelationTimeSheet extends BottomSheetDialogFragment {

    public ThreeTextBaseBinding binding;

    public final Function1<? super Integer, Unit> onTimeSelected;

    public RelationTimeSheet(MicRelationDialog.TimeSelectListener timeSelectListener) {

        // TimeSelectListener is stored as the Function1 taking an Integer, so it must implement
        // that type.
        onTimeSelected = timeSelectListener;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return (binding = (ThreeTextBaseBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_relation_time_popup, container,
                "inflate(inflater, R.layo\u2026_popup, container, false)")).getRoot();

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Throws if onCreateView has not set the binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Three different listener classes handle the three texts, each given this sheet and its
        // own mode.
        NewMobileClickListener firstListener = new NewMobileClickListener(this, 2);

        binding.firstText.setOnClickListener(firstListener);

        SwitchClickListener secondListener = new SwitchClickListener(this, 4);

        binding.secondText.setOnClickListener(secondListener);

        MultiClickListener thirdListener = new MultiClickListener(this, 3);

        binding.thirdText.setOnClickListener(thirdListener);

    }

    /**
     * Shadows the inherited DialogFragment constant with the same value 0 that onCreate passes to
     * setStyle.
     */
    public static final int STYLE_NORMAL = 0;
}
