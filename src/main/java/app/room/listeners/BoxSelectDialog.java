/*
 * Shows a bottom sheet with three text options taken from mine_box_select_dialog. The third option
 * closes the sheet through ClickDispatcher kind 0. The first and second go to listeners that
 * receive this fragment with kinds 1 and 2. A host can store a ConfirmListener in listener to
 * receive an open type string.
 */
package app.room.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.FragmentActionClickListener;

import app.message.ui.FragmentClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.symimi.mycy.R;

public final class BoxSelectDialog extends BottomSheetDialogFragment {
    /**
     * Single-method callback stored in listener; it receives the open type as a string.
     */
    public static abstract interface ConfirmListener{
        public abstract void confirm(String open_type);
    }
    public static final int NO_VALUE = 0;

    public ConfirmListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the CommonAppBottomSheet
        // theme would not be applied to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CommonAppBottomSheet);
    }

    @Nullable
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_box_select_dialog, null);
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = view.findViewById(R.id.tv_1);
        TextView textView_ = view.findViewById(R.id.tv_2);
        TextView textView_2 = view.findViewById(R.id.tv_3);
        // The kind number decides what ClickDispatcher does with this fragment: kind 0 dismisses
        // it.
        textView_2.setOnClickListener(new ClickDispatcher(this, 0));
        textView.setOnClickListener(new FragmentClickListener(this, 1));
        textView_.setOnClickListener(new FragmentActionClickListener(this, 2));
    }
}
