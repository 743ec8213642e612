/*
 * Feeds a mixed home feed list, picking a provider for each item by the entity's type: header,
 * global message, footmark or recommended room. The constructor registers the four providers once;
 * the first three share the same listener, while the recommended-room provider takes none.
 */
package app.home.adapters;

import com.star.cosmo.home.bean.QuickMultipleEntity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import app.home.ui.FootmarkProvider;
import app.home.ui.GlobalMessageProvider;
import app.home.ui.HeaderProvider;
import app.home.ui.RecommendRoomProvider;

public final class QuickMultiAdapter extends BaseProviderMultiAdapter<QuickMultipleEntity> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * The listener receives an Integer and is only forwarded to the providers, not kept by this
     * class.
     */
    public QuickMultiAdapter(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        super();
        HeaderProvider headerProvider = new HeaderProvider(listener);
        GlobalMessageProvider globalMessageProvider = new GlobalMessageProvider(listener);
        FootmarkProvider footmarkProvider = new FootmarkProvider(listener);
        RecommendRoomProvider recommendRoomProvider = new RecommendRoomProvider();
        addItemProvider(headerProvider);
        addItemProvider(globalMessageProvider);
        addItemProvider(footmarkProvider);
        addItemProvider((com.chad.library.adapter.base.provider.BaseItemProvider) recommendRoomProvider);
    }

    // Item type of the entity at the given position, 0 when it is missing
    @Override
    public final int getItemType(List list, int position) {
        // The cast assumes that the adapter's list holds only QuickMultipleEntity items.
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) list.get(position);
        return quickMultipleEntity != null ? quickMultipleEntity.getType() : 0;
    }
}
