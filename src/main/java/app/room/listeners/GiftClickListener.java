/*
 * Dispatches clicks by kind for four screens, casting target to the type each branch expects. The
 * branches cover: filling the maximum compose count, opening a guardian's profile, closing a
 * purchase success dialog, and toggling select-all in the gift recipient list. The compose branch
 * writes to the input field rather than to the count, so the dialog's text watcher stays the
 * single place that updates it.
 */
package app.room.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import app.room.dialog.GamePurchaseSuccessDialog;

import java.util.Iterator;
import java.util.List;

import router.RouterBuilder;

import toast.ToastUtils;

public final class GiftClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GiftClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Default divisor of 1 when there is no item or merge config. num1 defaults to 0, so in
        // that case the result is 0.
        int num2 = 1;
        int num1 = 0;
        // kind selects which screen's click handler runs
        switch (this.kind) {
            case 0: {
                BoxComposeDialog dialog = (BoxComposeDialog) target;
                BoxItemBean.Item item = dialog.item;
                if (item != null) {
                    num1 = item.getItem_num();
                }
                if (item != null) {
                    BoxItemBean.Item.ItemMergeCfg cfg = item.getItem_merge_cfg();
                    if (cfg != null) {
                        num2 = cfg.getExchange_number();
                    }
                }
                // Integer division floors: owning 10 items with 3 per compose gives 3, and 2 are
                // left over.
                int result = num1 / num2;
                // Writing the text runs the compose dialog's watcher, which updates the count and
                // the total labels.
                dialog.binding.etInputNum.setText(String.valueOf(result));
                return;
            }
            case 1: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                // A user id of 0 marks a hidden sender; only real ids open the profile page.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                } else {
                    RouterBuilder.build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                }
                return;
            }
            case 2:
                ((GamePurchaseSuccessDialog) target).dismiss();
                return;
            default: {
                RoomSelectGiftDialog dialog = (RoomSelectGiftDialog) target;
                List data = dialog.userAdapter.getData();
                boolean allSelected = dialog.selectAll;
                Iterator iterator = data.iterator();
                // The flag shows the state before the click: when it is false every recipient is
                // selected, and when it is true every recipient is cleared.
                if (!allSelected) {
                    while (iterator.hasNext()) {
                        ((GiftSeatBean) iterator.next()).setSelected(true);
                    }
                } else {
                    while (iterator.hasNext()) {
                        ((GiftSeatBean) iterator.next()).setSelected(false);
                    }
                }
                // Flipped after the loop so that the flag matches the selection just applied.
                dialog.selectAll ^= true;
                RecyclerView.Adapter adapter = dialog.userAdapter;
                if (adapter != null) {
                    // A full refresh redraws every row with its new selection state.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
