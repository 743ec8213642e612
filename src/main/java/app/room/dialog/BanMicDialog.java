/*
 * Bottom sheet with a label and a value text view. onCreate applies the bottom-sheet style,
 * onCreateView inflates the ban-mic layout into binding, and onViewCreated wires the clicks, so
 * binding must be set by onCreateView before onViewCreated runs. The callback passed to the
 * constructor is kept in a public field for other code to invoke. A click on the value goes to a
 * RoomActionClickListener built with this dialog and action 1.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import kotlin.Unit;
import app.databinding.TextPairBinding;
import kotlin.jvm.functions.Function1;
import app.profile.ViewBindingInflater;
import kotlin.jvm.internal.Intrinsics;
import app.mine.RoomActionClickListener;
import room.rank.BanMicCallback;
import top.symimi.mycy.R;

/**
 * Bottom sheet for banning a mic; holds the callback to run with the chosen option.
 */
public final class BanMicDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_MODE = 0;

    public TextPairBinding binding;

    public final Function1<? super String, Unit> callback;

    private final static int DEFAULT_STYLE=R.style.room_emoji_AppBottomSheet;

    public BanMicDialog(BanMicCallback callback){
        this.callback=callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog itself is created, for it to take
        // effect.
        setStyle(STYLE_NORMAL,DEFAULT_STYLE);
    }

    /**
     * inflate the view
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=(TextPairBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_ban_mic, container,
                "inflate(inflater, R.layo\u2026an_mic, container, false)");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view,savedInstanceState);
        binding.tvValue.setOnClickListener(new RoomActionClickListener(this,1));
        // The label acts as a cancel control: it only closes the sheet, and onDismiss adds nothing
        // beyond the base behaviour.
        binding.tvLabel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog,"dialog");
        super.onDismiss(dialog);
    }
}
