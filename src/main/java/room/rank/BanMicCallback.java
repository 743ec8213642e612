package room.rank;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import api.RankRemoveKickOutLoader;
import app.util.ViewModelLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The ban list row's "enable" action (BanMicDialog invokes it with "enable"): lifts the ban of the
 * row's user (v1/room/removeKickOut through RankRemoveKickOutLoader); on success the view model's
 * loading signal makes RoomRankFragment reload the list from page 1.
 */
public final class BanMicCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final BaseQuickAdapter adapter;
    public final int position;
    public final RoomRankFragment fragment;

    public BanMicCallback(BaseQuickAdapter adapter, int position, RoomRankFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String action) {
        Intrinsics.checkNotNullParameter(action, "it");
        OnlineUserBean.User user = (OnlineUserBean.User) this.adapter.getItem(this.position);
        RankViewModel viewModel = this.fragment.getRankViewModel();
        ViewModelLaunchKt.launch(viewModel, new RankRemoveKickOutLoader(viewModel, this.fragment.getRoomId(), user.getUser_id()));
        return Unit.INSTANCE;
    }
}
