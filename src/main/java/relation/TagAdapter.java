package relation;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The tags of a home page's data tab (zodiac, age, hometown, ...): one text chip per tag. The list
 * is the fragment's own; it notifies this adapter after changing it.
 */
public final class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {
    public final List<String> tags;

    public TagAdapter(List<String> tags) {
        this.tags = tags;
    }

    public static final class TagHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TagHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int horizontal = SizeUtils.dp2px(10.0F);
        int vertical = SizeUtils.dp2px(4.0F);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setTextSize(12.0F);
        return new TagHolder(textView);
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        holder.textView.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
