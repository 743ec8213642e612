/*
 * Shows one padded TextView per item, labelled with the item's String.valueOf. selectedIndex is
 * the state shared by binding and clicks: onBindViewHolder colours the matching row pink and the
 * rest dark grey, and a tap first moves the selection through select and then calls
 * onOptionSelected if one is set.
 */
package option;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The option list of a picker level: one text row per option, the selected row highlighted; a tap
 * selects the row and reports (view, position, option text) to onOptionSelected.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

    /**
     * Items of any type; a null item shows as "null".
     */
    public final List<Object> items = new ArrayList<>();

    public Function3<? super View, ? super Integer, ? super String, Unit> onOptionSelected;

    public int selectedIndex = -1;

    /** Marks index as the selected row (-1: none); with notify, the old and new rows are redrawn. */
    public void select(int index, boolean notify) {
        int old = selectedIndex;
        selectedIndex = index;
        if (notify) {
            // The range checks skip -1 and indexes past the list, e.g. select(-1, true) redraws
            // only the old row.
            if (old >= 0 && old < items.size()) notifyItemChanged(old);
            if (index >= 0 && index < items.size()) notifyItemChanged(index);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // 12dp in pixels for this display, e.g. 36px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String option = String.valueOf(items.get(position));
        holder.text.setText(option);
        holder.text.setTextColor(position == selectedIndex ? Color.parseColor("#FF5C8D") : Color.parseColor("#333333"));
        holder.text.setOnClickListener(v -> {
            // Read at tap time because rows may have moved since binding; a row being removed
            // gives NO_POSITION and the tap is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            select(pos, true);
            if (onOptionSelected != null) onOptionSelected.invoke(v, pos, String.valueOf(items.get(pos)));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
