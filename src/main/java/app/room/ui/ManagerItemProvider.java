/*
 * Chooses a row layout for ManagerAdapter from each entity's own type value.
 */
package app.room.ui;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class ManagerItemProvider extends BaseMultiTypeDelegate<Object> {
    @Override
    public final int getItemType(List<?> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The list element must be a ManagerSettingEntity, or this cast fails.
        return ((ManagerSettingEntity) data.get(position)).getType();
    }

    public ManagerItemProvider() {
        super();
        // Types 1 and 2 share the title layout and types 3 and 4 share the content layout; convert
        // tells them apart by type.
        addItemType(1, R.layout.room_item_manager_title);
        addItemType(3, R.layout.room_item_manager_content);
        addItemType(2, R.layout.room_item_manager_title);
        addItemType(4, R.layout.room_item_manager_content);
    }
}
