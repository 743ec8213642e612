package app.home.adapters;

import com.star.cosmo.home.bean.QuickMultipleEntity;

import g6.i_2;

import java.util.List;

import app.home.ui.FootmarkProvider;
import app.home.ui.GlobalMessageProvider;
import app.home.ui.HeaderProvider;
import app.home.ui.RecommendRoomProvider;

public final class QuickMultiAdapter extends i_2<QuickMultipleEntity> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public QuickMultiAdapter(HomeProviderListener listener) {
        super(0);
        HeaderProvider headerProvider = new HeaderProvider(listener);
        GlobalMessageProvider globalMessageProvider = new GlobalMessageProvider(listener);
        FootmarkProvider footmarkProvider = new FootmarkProvider(listener);
        RecommendRoomProvider recommendRoomProvider = new RecommendRoomProvider();
        a(headerProvider);
        a(globalMessageProvider);
        a(footmarkProvider);
        a(recommendRoomProvider);
    }

    // Item type of the entity at the given position, 0 when it is missing
    @Override
    public final int c(int position, List list) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) list.get(position);
        return quickMultipleEntity != null ? quickMultipleEntity.getType() : 0;
    }
}
