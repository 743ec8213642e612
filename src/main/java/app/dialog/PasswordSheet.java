/*
 * Shows a bottom sheet for entering a code and reports the result through a listener given at
 * construction. onViewCreated hands the sheet and its code view to two listeners.
 * SmsChangeListener forwards a completed code, and SmsCloseClickListener reports a cancel from the
 * close icon.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.room2.PasswordDialogCallback;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import top.symimi.mycy.R;

public final class PasswordSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID;
    /**
     * Final, and null only when the no-argument constructor was used; both listener classes call
     * it without a null check.
     */
    public final PasswordListener listener;

    static {
        DEFAULT_ID = 0;
    }

    public interface PasswordListener {
        void cancel();

        void onPasswordEntered(String str);
    }

    public PasswordSheet() {
        // Creates the sheet without a callback, which leaves listener null.
        this(null);
    }

    public PasswordSheet(PasswordDialogCallback passwordListener) {
        this.listener = passwordListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL with the bottom sheet theme; it must be set in onCreate, before
        // the dialog is built.
        setStyle(0, R.style.CommonAppBottomSheet);
        // The room entry that asked for the code went with the screen the system re-created.
        if (this.listener == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.common_dialog_enter_pw, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SmsConfirmationView smsConfirmationView = (SmsConfirmationView) view.findViewById(R.id.pwCode);
        View view2 = (ImageView) view.findViewById(R.id.iv_close);
        smsConfirmationView.setOnChangeListener(new SmsChangeListener(this, smsConfirmationView));
        view2.setOnClickListener(new SmsCloseClickListener(this, smsConfirmationView));
    }
}
