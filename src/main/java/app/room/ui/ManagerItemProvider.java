package app.room.ui;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

import i6.a_2;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

/**
 * Maps each entity's type to a row layout; types 1 and 2 share the title layout, 3 and 4 the
 * content layout.
 */
public final class ManagerItemProvider extends a_2<ManagerSettingEntity> {
    @Override
    public final int a(int position, List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The view type is the entity's own type value, so a type with no layout registered here
        // has no row to inflate.
        return ((ManagerSettingEntity) data.get(position)).getType();
    }

    public ManagerItemProvider() {
        super(0);
        a.put(1, R.layout.room_item_manager_title);
        a.put(3, R.layout.room_item_manager_content);
        a.put(2, R.layout.room_item_manager_title);
        a.put(4, R.layout.room_item_manager_content);
    }
}
