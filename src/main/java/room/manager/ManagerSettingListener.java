/*
 * Passes the manager list's setting and dismiss taps to the view model by launching SetAdminJob
 * with the room id and the tapped position.
 */
package room.manager;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

import app.room.ui.ManagerAdapter;

public final class ManagerSettingListener implements ManagerAdapter.OnManagerActionListener {
    public final ManagerSettingActivity activity;

    public ManagerSettingListener(ManagerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSettingClick(int position) {
        ManagerSettingViewModel vm = activity.getViewModel();
        // A setting tap passes 1 as the last argument; the position goes through as given.
        app.util.ViewModelLaunchKt.launch(vm, (s, c) -> new SetAdminJob(vm, activity.getRoomId(), position, 1).invoke(c));
    }

    @Override
    public void onDismissClick(int position) {
        ManagerSettingViewModel vm = activity.getViewModel();
        // A dismiss tap passes 0 where a setting tap passes 1.
        app.util.ViewModelLaunchKt.launch(vm, (s, c) -> new SetAdminJob(vm, activity.getRoomId(), position, 0).invoke(c));
    }
}
