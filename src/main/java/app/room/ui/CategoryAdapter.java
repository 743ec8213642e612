/*
 * Lists party categories as text chips whose background drawable depends on each item's select
 * flag. Every bind attaches a CategoryClickListener holding this adapter and the bound item, which
 * updates the flags, reports the category through the listener field and redraws the list.
 */
package app.room.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.ArrayList;

import room.create.CreatePartyCategoryCallback;
import top.symimi.mycy.R;

public final class CategoryAdapter extends BaseQuickAdapter<RoomSettingBean.RoomSetting.Category, BaseViewHolder> {

    public CategoryAdapter(ArrayList<RoomSettingBean.RoomSetting.Category> list, CreatePartyCategoryCallback listener) {
        super(R.layout.room_item_create_party_category, list);
        this.listener = listener;
    }

    /**
     * Holds the callback given to the constructor; CategoryClickListener reads it and skips the
     * call when it is null.
     */
    public final CategoryListener listener;

    @Override
    public final void convert(BaseViewHolder holder, RoomSettingBean.RoomSetting.Category item) {
        // Both states set a background so a recycled chip never keeps the look of the category it
        // showed before.
        if (item.isSelect()) {
            holder.getView(R.id.tv_text).setBackgroundResource(R.drawable.room_shape_live_corner_12_d6f75c_bg);
        } else {
            holder.getView(R.id.tv_text).setBackgroundResource(R.drawable.room_shape_corner_12_20ffffff);
        }
        TextView tvText = holder.getView(R.id.tv_text);
        tvText.setText(item.getName());
        holder.itemView.setOnClickListener(new CategoryClickListener(this, item));
    }

    public interface CategoryListener {
        void onCategorySelected(RoomSettingBean.RoomSetting.Category category);
    }
}
