/*
 * Shows a bottom sheet with three text rows, styled with room_emoji_AppBottomSheet. The first
 * row's click goes to relation.ActionClickListener and the third row's to OnClickDispatcher, each
 * given this dialog and an integer. The second row opens the shared picker and then swaps in its
 * own selection listener. Each pick listener shows the chosen string as a toast, writes it into
 * its row and dismisses the picker. A static helper turns a duration label into seconds.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import toast.ToastUtils;
import app.databinding.TripleTextBaseOne;
import app.dialog.BottomListDialog;
import app.profile.ViewBindingInflater;
import app.rank.OnClickDispatcher;
import relation.ActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import top.symimi.mycy.R;

public final class PkDialog extends BottomSheetDialogFragment {
    public TripleTextBaseOne binding;
    public Function2<? super Integer, ? super Integer, Unit> onTimePicked;

    // Converts a duration label to seconds.
    public static int parseDurationSeconds(String s) {
        // Holds the result in seconds, whatever its name.
        int minutes;
        // The first suffix test is tried before the second. In each case the suffix is removed,
        // the rest is trimmed and parsed, then multiplied by 60 or 3600: a count of 5 gives 300 or
        // 18000.
        if (StringsKt.endsWith(s, "", false)) {
            // Integer.parseInt throws NumberFormatException when the trimmed rest is not an
            // integer. Very large counts wrap around, because the multiplication is not checked.
            minutes = Integer.parseInt(StringsKt.trim((CharSequence) StringsKt.replace(s, "", "", false)).toString()) * 60;
        } else {
            if (!StringsKt.endsWith(s, "", false)) {
                // A label matching neither suffix is rejected here, with the label in the message.
                throw new IllegalArgumentException("Unsupported time format: ".concat(s));
            }
            minutes = Integer.parseInt(StringsKt.trim((CharSequence) StringsKt.replace(s, "", "", false)).toString()) * 3600;
        }
        return minutes;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TripleTextBaseOne tripleTextBaseOneInflate = (TripleTextBaseOne) ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_pk, viewGroup,
                "inflate(inflater, R.layo\u2026log_pk, container, false)");
        this.binding = tripleTextBaseOneInflate;
        return tripleTextBaseOneInflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TripleTextBaseOne tripleTextBaseOne = this.binding;
        // Stays null until the last step copies the binding into it.
        TripleTextBaseOne tripleTextBaseOne2 = null;
        if (tripleTextBaseOne == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tripleTextBaseOne = null;
        }
        tripleTextBaseOne.firstText.setOnClickListener(new ActionClickListener(this, 3));
        TripleTextBaseOne tripleTextBaseOne3 = this.binding;
        if (tripleTextBaseOne3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tripleTextBaseOne3 = null;
        }
        // The lambda defers to pickSecondField, so each tap opens a picker.
        tripleTextBaseOne3.secondText.setOnClickListener(v -> pickSecondField());
        TripleTextBaseOne tripleTextBaseOne4 = this.binding;
        if (tripleTextBaseOne4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            tripleTextBaseOne2 = tripleTextBaseOne4;
        }
        tripleTextBaseOne2.thirdText.setOnClickListener(new OnClickDispatcher(this, 2));
    }

    /** The second field's picker: the first field's (relation.ActionClickListener.showPicker), with this field's listener. */
    private void pickSecondField() {
        BottomListDialog bottomListDialog = ActionClickListener.showPicker(this);
        // Set after showPicker returns, replacing whatever listener it left, so picks land in
        // secondText.
        bottomListDialog.listener = new SecondFieldPickListener(this, bottomListDialog);
    }

    /**
     * Writes a pick into firstText and holds the picker it dismisses.
     */
    public static final class FirstFieldPickListener implements BottomListDialog.OnItemSelectedListener {
        public final PkDialog pkDialog;
        public final BottomListDialog listDialog;

        public FirstFieldPickListener(PkDialog pkDialog, BottomListDialog bottomListDialog) {
            this.pkDialog = pkDialog;
            this.listDialog = bottomListDialog;
        }

        @Override
        public final void onSelect(String selectedValue) {
            ToastUtils.show(selectedValue);
            TripleTextBaseOne tripleTextBaseOne = this.pkDialog.binding;
            if (tripleTextBaseOne == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tripleTextBaseOne = null;
            }
            tripleTextBaseOne.firstText.setText(selectedValue);
            // The picker is dismissed only after the text is set, so a missing binding throws
            // before it closes.
            this.listDialog.dismiss();
        }
    }

    /**
     * Same steps as FirstFieldPickListener, but writes into secondText.
     */
    public static final class SecondFieldPickListener implements BottomListDialog.OnItemSelectedListener {
        public final PkDialog pkDialog;
        public final BottomListDialog listDialog;

        public SecondFieldPickListener(PkDialog pkDialog, BottomListDialog bottomListDialog) {
            this.pkDialog = pkDialog;
            this.listDialog = bottomListDialog;
        }

        @Override
        public final void onSelect(String selectedValue) {
            ToastUtils.show(selectedValue);
            TripleTextBaseOne tripleTextBaseOne = this.pkDialog.binding;
            if (tripleTextBaseOne == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tripleTextBaseOne = null;
            }
            tripleTextBaseOne.secondText.setText(selectedValue);
            this.listDialog.dismiss();
        }
    }
}
