/*
 * Removes a user's row from the online list once a kick reason has been chosen for that user id.
 * The first row whose user id matches is removed from the adapter data, and the adapter is told
 * that exact position changed, so only that row animates out. If no row matches, nothing changes.
 */
package app.rank;

import app.room.dialog.KickoutReasonDialog;

import com.star.cosmo.room.bean.OnlineUserBean;

import java.util.Iterator;

public final class SeatRemovalListener implements KickoutReasonDialog.OnReasonSelectedListener {

    public final OnlineUserAdapter adapter;

    public SeatRemovalListener(OnlineUserAdapter onlineUserAdapter) {
        this.adapter = onlineUserAdapter;
    }

    @Override
    public final void onReasonSelected(int userId) {
        OnlineUserAdapter onlineUserAdapter = this.adapter;
        Iterator it = ((Iterable) onlineUserAdapter.getData()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Object next = it.next();
            if (((OnlineUserBean.User) next).getUser_id() == userId) {
                OnlineUserBean.User user = (OnlineUserBean.User) next;
                if (user != null) {
                    // The index is read before removal, because notifyItemRemoved needs the
                    // position the row had while it was still in the list.
                    int iIndexOf = onlineUserAdapter.getData().indexOf(user);
                    onlineUserAdapter.getData().remove(user);
                    onlineUserAdapter.notifyItemRemoved(iIndexOf);
                    return;
                }
                return;
            }
        }
    }
}
