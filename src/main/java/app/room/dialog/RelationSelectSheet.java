/*
 * Bottom sheet that lists relation options from CpConfBean items and hands the picked one on. The
 * list and the selection callback arrive through the constructor. onViewCreated wraps a mutable
 * copy of the list in CpRelationAdapter and sets RelationItemClickListener on it. When the system
 * rebuilds the sheet through the no-argument constructor, both are null and onCreate dismisses it
 * at once.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.RecyclerListBaseBinding;
import app.listener.RelationItemClickListener;
import app.profile.ViewBindingInflater;
import app.room.ui.CpRelationAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.CpConfBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

import top.symimi.mycy.R;

/**
 * CP关系选择器
 */
public final class RelationSelectSheet extends BottomSheetDialogFragment {

    public RecyclerListBaseBinding binding;

    public final Function1<? super CpConfBean.CpConfBeanItem, Unit> onItemSelected;
    public final List<CpConfBean.CpConfBeanItem> items;

    /**
     * Used for system re-creation, and leaves both the list and the callback null.
     */
    public RelationSelectSheet() {
        this(null, null);
    }

    public RelationSelectSheet(List<CpConfBean.CpConfBeanItem> items, MicRelationDialog.RelationSelectListener relationSelectListener) {
        this.items = items;
        // RelationSelectListener is stored as the Function1 over the item type, so it must
        // implement that type.
        onItemSelected = relationSelectListener;
    }

    public static final int STYLE_NORMAL = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same bottom-sheet style as RelationTimeSheet.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
        // The relation dialog that asked went with the screen the system re-created.
        if (onItemSelected == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in the field so onViewCreated can reach the recycler view.
        return (binding = (RecyclerListBaseBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.room_relation_select_popup, container,
                "inflate(inflater, R.layo\u2026_popup, container, false)")).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // toMutableList copies items, so the adapter can change its list without touching the
        // caller's.
        BaseQuickAdapter<CpConfBean.CpConfBeanItem, BaseViewHolder> adapter = new CpRelationAdapter(CollectionsKt.toMutableList(items));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RelationItemClickListener(this));
    }
}
