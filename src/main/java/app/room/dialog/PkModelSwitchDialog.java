/*
 * Shows a bottom sheet, styled with room_emoji_AppBottomSheet, whose third row's label depends on
 * the room's model type. Its first two rows get click listeners from SettingsClickListener and
 * RankClickListener, each given this dialog and an integer. The room info and a no-argument
 * callback come in through the two-argument constructor. The no-argument constructor passes nulls,
 * and onCreate dismisses the dialog when no room info is present. onCreateView assigns the binding
 * that onViewCreated then reads.
 */
package app.room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.account.SettingsClickListener;
import app.databinding.TripleTextBaseTwo;
import dagger.hilt.android.EntryPointAccessors;
import mf.ComponentHolder;
import app.profile.ViewBindingInflater;
import app.rank.ui2.RankClickListener;
import app.room.api.RoomApi;
import kotlin.LazyKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class PkModelSwitchDialog extends BottomSheetDialogFragment {

    public TripleTextBaseTwo binding;

    /**
     * Null only through the no-argument constructor; onViewCreated calls getModel_type on it
     * without a check.
     */
    public final RoomInfoBean roomInfo;

    public final Function0<Unit> onResult;

    /**
     * Delegates with nulls so the fragment manager can re-create the dialog; onCreate then
     * dismisses it.
     */
    public PkModelSwitchDialog() {
        this(null, null);
    }

    public PkModelSwitchDialog(RoomInfoBean roomInfoBean, Function0<Unit> function0) {
        this.roomInfo = roomInfoBean;
        this.onResult = function0;
        // The created value is not kept.
        LazyKt.lazy(new LoadingDialogFactory(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        // The room menu that opened it went with the screen the system re-created.
        if (this.roomInfo == null) {
            // dismiss does not return from onCreate, so the code after it still runs.
            dismiss();
        }
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        // The room API is resolved here but not kept.
        EntryPointAccessors.fromApplication(contextRequireContext, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TripleTextBaseTwo tripleTextBaseTwoInflate = (TripleTextBaseTwo) ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_pk_model_switch, viewGroup,
                "inflate(inflater, R.layo\u2026switch, container, false)");
        this.binding = tripleTextBaseTwoInflate;
        return tripleTextBaseTwoInflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // model_type 2 gets the fixed Chinese label shown here; every other type takes the else
        // branch.
        if (this.roomInfo.getModel_type() == 2) {
            TripleTextBaseTwo tripleTextBaseTwo2 = this.binding;
            if (tripleTextBaseTwo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tripleTextBaseTwo2 = null;
            }
            tripleTextBaseTwo2.thirdText.setText("切换派对模式");
        } else {
            TripleTextBaseTwo tripleTextBaseTwo3 = this.binding;
            if (tripleTextBaseTwo3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tripleTextBaseTwo3 = null;
            }
            tripleTextBaseTwo3.thirdText.setText("");
        }
        // thirdText gets a label but no listener in this method; only firstText and secondText are
        // wired.
        TripleTextBaseTwo tripleTextBaseTwo4 = this.binding;
        if (tripleTextBaseTwo4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tripleTextBaseTwo4 = null;
        }
        // SettingsClickListener gets 3 and RankClickListener gets 2, the integers these shared
        // classes receive alongside this dialog.
        tripleTextBaseTwo4.firstText.setOnClickListener(new SettingsClickListener(this, 3));
        TripleTextBaseTwo tripleTextBaseTwo5 = this.binding;
        if (tripleTextBaseTwo5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tripleTextBaseTwo5 = null;
        }
        tripleTextBaseTwo5.secondText.setOnClickListener(new RankClickListener(this, 2));
    }
}
