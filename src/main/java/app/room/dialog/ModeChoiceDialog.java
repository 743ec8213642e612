/*
 * Bottom sheet offering two on-seat options, free and apply, with the current one marked. The
 * constructor takes the current mode and a ModeDialogListener. onCreateView inflates binding, and
 * onViewCreated then marks the options and puts a click handler on each option frame.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.profile.ViewBindingInflater;
import app.databinding.ChoiceBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import roomchat.FreeClickHandler;

import top.symimi.mycy.R;

public final class ModeChoiceDialog extends BottomSheetDialogFragment {
    public static final int defaultStyle = 0;
    public ChoiceBaseBinding binding;
    /**
     * Held as the ModeCallback interface; ModeDialogListener turns onFreeMode into 1 and
     * onRequestMode into 2 on RoomConfigDialog.onModeChanged.
     */
    public final ModeCallback callback;
    /**
     * Only 1 marks the free option; any other value, including 0 or 2, marks apply.
     */
    public final int mode;

    /**
     * Callbacks for the two choices, implemented by ModeDialogListener.
     */
    public interface ModeCallback {
        void onFreeMode();

        void onRequestMode();
    }

    public ModeChoiceDialog(int mode, ModeDialogListener listener) {
        this.callback = listener;
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the same bottom sheet theme as the other room dialogs in this package.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflateBinding = ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_onseat_model, viewGroup, "inflate(inflater, R.layo…_model, container, false)");
        ChoiceBaseBinding choiceBaseBinding = (ChoiceBaseBinding) inflateBinding;
        // binding stays null until this runs, so onViewCreated must come after it, which the
        // fragment lifecycle ensures.
        this.binding = choiceBaseBinding;
        return choiceBaseBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Ends up holding the option that is not current, so a single line below can reset it.
        View view2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Mark the current mode as selected and reset the other option
        if (this.mode == 1) {
            ChoiceBaseBinding choiceBaseBinding = this.binding;
            if (choiceBaseBinding != null) {
                choiceBaseBinding.ivFreeCheck.setBackgroundResource(R.mipmap.room_selected);
                ChoiceBaseBinding choiceBaseBinding2 = this.binding;
                if (choiceBaseBinding2 != null) {
                    view2 = choiceBaseBinding2.ivApplyCheck;
                } else {
                    // Reached only if binding was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ChoiceBaseBinding choiceBaseBinding3 = this.binding;
            if (choiceBaseBinding3 != null) {
                choiceBaseBinding3.ivApplyCheck.setBackgroundResource(R.mipmap.room_selected);
                ChoiceBaseBinding choiceBaseBinding4 = this.binding;
                if (choiceBaseBinding4 != null) {
                    view2 = choiceBaseBinding4.ivFreeCheck;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Example: mode 1 gives ivFreeCheck the selected image and ivApplyCheck the plain circle;
        // mode 2 gives the reverse.
        view2.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
        ChoiceBaseBinding choiceBaseBinding5 = this.binding;
        if (choiceBaseBinding5 != null) {
            // Each handler is a shared class whose type code picks what it does with this dialog:
            // 2 for the free frame and 1 for the apply frame.
            choiceBaseBinding5.flFree.setOnClickListener(new FreeClickHandler(this, 2));
            ChoiceBaseBinding choiceBaseBinding6 = this.binding;
            if (choiceBaseBinding6 != null) {
                choiceBaseBinding6.flApply.setOnClickListener(new DialogClickListener(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
