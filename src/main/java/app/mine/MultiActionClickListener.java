/*
 * Serves three unrelated buttons from one click listener, choosing the branch by the action code
 * given at construction. Receiver and argument are plain Objects whose real types depend on that
 * code: action 0 expects a MineFragment and its binding, action 1 a ManagerAdapter and a
 * ManagerSettingEntity, and any other value a GlobalCharmPageBinding and a GlobalCharmFragment. A
 * mismatched pair fails with ClassCastException only when the view is clicked.
 */
package app.mine;

import android.view.View;
import android.widget.TextView;

import app.binding.MineFragmentBinding;

import app.databinding.GlobalCharmPageBinding;

import app.util.ViewModelLaunchKt;

import app.rank.ui.GlobalCharmFragment;

import app.room.ui.ManagerAdapter;

import app.user.LoginManager.UserInfoStore;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.room.bean.ManagerSettingEntity;

import top.symimi.mycy.R;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their own branches; every other value, negatives included, takes the default
     * branch.
     */
    public final int action;
    public final Object receiver;
    public final Object argument;

    public MultiActionClickListener(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // 进入直播
            case 0: {
                MineFragment fragment = (MineFragment) receiver;
                MineFragmentBinding binding = (MineFragmentBinding) argument;
                // 实名认证校验
                LoginUserInfoBean loginUserInfoBean = UserInfoStore.Companion.getInstance().getLoginUserInfo();
                // Stays null when no user is logged in, and the check below then lets the room
                // request go ahead.
                UserInfoBean userInfoBean;
                if (loginUserInfoBean != null) {
                    userInfoBean = loginUserInfoBean.getUserInfo();
                } else {
                    userInfoBean = null;
                }
                // Only an explicit identity_verified of 0 blocks; any other value, or missing user
                // info, starts the request.
                if (userInfoBean != null && userInfoBean.getIdentity_verified() == 0) {
                    fragment.showRealNameDialog("创建房间需要实名认证");
                } else {
                    // 调起创建房间请求
                    MineViewModel mineViewModel = fragment.getMineViewModel();
                    ViewModelLaunchKt.launch(mineViewModel, new LiveRoomCheckTask(mineViewModel, null));
                    // The button background changes as soon as the request is launched, without
                    // waiting for its result.
                    binding.createRoomButton.setBackgroundResource(R.drawable.common_shape_bg_014a58_corners_22);
                }
                return;
            }
            // 管理员条目点击
            case 1: {
                ManagerAdapter adapter = (ManagerAdapter) receiver;
                ManagerSettingEntity entity = (ManagerSettingEntity) argument;
                ManagerAdapter.OnManagerActionListener listener = adapter.listener;
                // With no listener set on the adapter, the click is dropped.
                if (listener != null) {
                    listener.onSettingClick(entity.getUser().getUser_id());
                }
                return;
            }
            // 切换榜单类型
            default: {
                GlobalCharmPageBinding binding = (GlobalCharmPageBinding) receiver;
                GlobalCharmFragment fragment = (GlobalCharmFragment) argument;
                // This branch can only select type two: the second tab is highlighted and the
                // first cleared.
                int selectedColor = fragment.getResources().getColor(R.color.common_745edd);
                TextView tvTypeTwo = binding.tvTypeTwo;
                tvTypeTwo.setTextColor(selectedColor);
                tvTypeTwo.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg);
                int transparentColor = fragment.getResources().getColor(R.color.base_transparent);
                TextView tvTypeOne = binding.tvTypeOne;
                tvTypeOne.setBackgroundColor(transparentColor);
                tvTypeOne.setTextColor(fragment.getResources().getColor(R.color.common_white));
                // The field is set first and then passed to loadCharm, so the fragment's rankType
                // matches the list just requested.
                fragment.rankType = 2;
                fragment.getViewModel().loadCharm(0, 0, fragment.rankType);
                return;
            }
        }
    }
}
