/*
 * Load-more handler for three paged lists, chosen by kind; the target is cast to the type that
 * kind expects. Kind 0 moves a DecorationFragment to its next page and reloads its goods. Kind 1
 * launches a coroutine in ManagerSettingViewModel that fetches the room user list for the
 * activity's room id. Any other kind reloads a RankOperationFragment's contribution list for its
 * room.
 */
package app.mine.decoration;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import room.manager.ViewModelRoomUserList2CoroutineKt;
import room.rank.RankOperationFragment;

import app.util.ViewModelLaunchKt;

public final class ManagerActionListener implements OnLoadMoreListener {
    public final int kind;
    public final Object target;

    public ManagerActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DecorationFragment decorationFragment = (DecorationFragment) target;
                DecorationFragment.Companion factory = DecorationFragment.Companion;
                // The page is incremented before loadGoods so that the next page is fetched;
                // RefreshListener sets it back to 1.
                decorationFragment.page++;
                decorationFragment.loadGoods();
                return;
            case 1:
                ManagerSettingActivity managerSettingActivity = (ManagerSettingActivity) target;
                int defaultRoomId = ManagerSettingActivity.DEFAULT_ROOM_ID;
                ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
                ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> ViewModelRoomUserList2CoroutineKt.ViewModelRoomUserList2Coroutine(viewModel, managerSettingActivity.getRoomId(), continuation));
                return;
            default:
                RankOperationFragment rankOperationFragment = (RankOperationFragment) target;
                // This branch does not change the page, so the request uses whatever page the
                // fragment currently holds.
                int defaultFlag = RankOperationFragment.DEFAULT_FLAG;
                ((RankViewModel) rankOperationFragment.viewModel.getValue()).loadContribution(((Number) rankOperationFragment.roomId.getValue()).intValue(), rankOperationFragment.page);
                return;
        }
    }
}
