package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.room.bean.ContributeList;

import router.RouterBuilder;

/**
 * Taps on a row of the room's score rank (RoomUserScoreDialog): opens that user's home page, as
 * the contribution rank's rows do.
 */
public final class ItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ContributeList.Contribute item = (ContributeList.Contribute) adapter.getItem(position);
        RouterBuilder.build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", item.getUser_info().getUser_id())
                .navigation();
    }
}
