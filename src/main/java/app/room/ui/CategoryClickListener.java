/*
 * Handles a tap on a category chip by updating the select flags in the adapter's data, reporting
 * the category and redrawing every chip.
 */
package app.room.ui;

import android.view.View;

import com.star.cosmo.room.bean.RoomSettingBean;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final RoomSettingBean.RoomSetting.Category category;

    public CategoryClickListener(CategoryAdapter adapter, RoomSettingBean.RoomSetting.Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        adapter.getData().forEach(it -> it.setSelect(false));
        // When the category is in the adapter's list, the loop above has just cleared its flag
        // too, so the negation gives true and a second tap leaves it selected.
        category.setSelect(!category.isSelect());
        if (adapter.listener != null) {
            adapter.listener.onCategorySelected(category);
        }
        adapter.notifyDataSetChanged();
    }
}
