/*
 * Shows a bottom sheet that lists the strings passed in the "items" argument, one row each, plus a
 * cancel button. onCreate reads the list from the arguments, and onCreateView wraps it in
 * ItemAdapter. Each row gets a BottomListItemClickListener that passes the tapped string to the
 * public listener field, while the cancel text uses GenericClickListener type 0, which dismisses
 * the sheet. The listener is set from outside and cleared in onDetach, so callers must set it
 * again after the fragment is re-attached. If the fragment has no arguments, items stays null and
 * onCreateView throws.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import top.symimi.mycy.R;
import views.ViewUtils;

public final class BottomListDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAG;
    /**
     * Assigned only in onCreate, and only when arguments exist; null until then.
     */
    public List<String> items;
    /**
     * Receives the selected string. While it is null, row taps do nothing. It is cleared in
     * onDetach.
     */
    public OnItemSelectedListener listener;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Called on a row tap with that row's text unchanged.
     */
    public interface OnItemSelectedListener {
        void onSelect(String str);
    }

    /**
     * Adapter for the item list
     */
    public final class ItemAdapter extends RecyclerView.Adapter {

        /**
         * The adapter reads rows by index from this list, which is the same list object the dialog
         * passed in.
         */
        public final List<String> items;

        public ItemAdapter(List list) {
            items = list;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder below always returns an ItemViewHolder.
            ItemViewHolder holder2 = (ItemViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "holder");
            String item = items.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            holder2.textView.setText(item);

            View view = holder2.itemView;
            // Each bind replaces the row's click listener, so a recycled row reports the item at
            // its new position.
            view.setOnClickListener(new BottomListItemClickListener(BottomListDialog.this, item));

            // Show bottom line if not last item
            boolean isLast = position != items.size() - 1;
            // With 3 items, positions 0 and 1 show a divider and position 2 does not; with a
            // single item, no divider shows.
            ViewUtils.setVisible(holder2.divider, isLast);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            // Inflating with the parent but attachToRoot false gives the row the RecyclerView's
            // layout params and leaves adding the view to the RecyclerView.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.common_dialog_bottom_list_item, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
            return new ItemViewHolder(view);
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {

            public final TextView textView;
            public final View divider;

            public ItemViewHolder(View view) {
                super(view);
                // Both ids must exist in the row layout; a missing one makes the null check throw
                // when the holder is built.
                View textItem = view.findViewById(R.id.text_view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textItem, "itemView.findViewById(R.id.text_view)");
                textView = (TextView) textItem;

                View vLine = view.findViewById(R.id.v_line);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vLine, "itemView.findViewById(R.id.v_line)");
                divider = vLine;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            List list = args.getStringArrayList("items");
            // A missing list falls back to the kotlin.collections.EmptyList.INSTANCE constant, so an empty sheet is shown
            // rather than a failure.
            items = list == null ? kotlin.collections.EmptyList.INSTANCE : list;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.common_dialog_bottom_list, parent, false);

        View rvList = view.findViewById(R.id.rv_list);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvList, "view.findViewById(R.id.rv_list)");
        RecyclerView recyclerView = (RecyclerView) rvList;
        Context ctx = getContext();
        // LinearLayoutManager defaults to vertical, so rows stack top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        List<String> itemList = items;
        // Reached when onCreate found no arguments and items was never assigned; the sheet fails
        // here rather than showing an empty list.
        if (itemList == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("itemList");
            throw null;
        }
        recyclerView.setAdapter(new ItemAdapter(itemList));

        View cancelView = view.findViewById(R.id.tv_cancel);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.tv_cancel)");
        ((TextView) cancelView).setOnClickListener(new GenericClickListener(this, 0));
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the listener on detach stops the fragment from keeping the host's callback;
        // taps after this are ignored.
        listener = null;
    }
}
