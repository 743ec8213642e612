/*
 * Bottom sheet that lists relation configurations through a CpConfigAdapter and lets the user buy
 * the chosen one. Picking an item runs CpConfigSelectedAction, which records selectedItem and
 * relabels the text view. Tapping that view runs ClickActionListener type 0, which starts the
 * purchase only once an item has been picked. The configuration is fetched in a coroutine started
 * from onViewCreated, after onCreateView has set binding.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.main.repository.ApiViewModel;
import app.ui.binding.ListTextBinding;

import com.star.cosmo.main.bean.CpConfig;

import java.util.ArrayList;

import relation.CpConfigAdapter;

import top.symimi.mycy.R;

public final class ChooseRelationDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final CpConfigAdapter adapter;
    public ListTextBinding binding;
    public ApiViewModel apiViewModel;
    public CpConfig.CpConfigItem selectedItem;
    public final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSelected;
    public final int relationType;

    public ChooseRelationDialog(int relationType, String avatar, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.relationType = relationType;
        this.onSelected = onSelected;
        // The adapter starts with an empty list, and the selection callback holds this dialog, so
        // selections reach selectedItem and binding directly.
        this.adapter = new CpConfigAdapter(avatar, new ArrayList<>(), new CpConfigSelectedAction(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws if the fragment is not attached, which it is by the time onCreate
        // runs.
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        apiViewModel = new ApiViewModel(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment adds the returned root view
        // itself.
        ViewDataBinding inflated = ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.main_dialog_choose_relation, container, "inflate(inflater,\n      …lation, container, false)");
        ListTextBinding listTextBinding = (ListTextBinding) inflated;
        this.binding = listTextBinding;
        View root = listTextBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> GetCoupleConfigSuspendKt.getCoupleConfig(this, continuation));
        ListTextBinding listTextBinding = this.binding;
        if (listTextBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listTextBinding.textView.setOnClickListener(new ClickActionListener(this, 0));
    }
}
