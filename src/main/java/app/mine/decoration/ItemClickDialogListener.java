/*
 * Opens a BoxSelectDialog when an item in MyBoxFragment's list is tapped. Each click builds a new
 * dialog and stores it in the fragment's selectDialog. It then attaches a ComposeConfirmListener
 * carrying the adapter and position, and shows the dialog on the host activity's support fragment
 * manager.
 */
package app.mine.decoration;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.room.listeners.BoxSelectDialog;

public final class ItemClickDialogListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MyBoxFragment fragment;

    public ItemClickDialogListener(MyBoxFragment myBoxFragment) {
        this.fragment = myBoxFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyBoxFragment.Companion companion = MyBoxFragment.companion;
        MyBoxFragment fragment = this.fragment;

        BoxSelectDialog boxSelectDialog = new BoxSelectDialog();
        fragment.selectDialog = boxSelectDialog;
        boxSelectDialog.listener = new ComposeConfirmListener(fragment, adapter, position);
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        Fragment dialogFragment = fragment.selectDialog;
        // selectDialog was just set to this dialog, so the tag comes from the not-yet-shown dialog
        // itself.
        boxSelectDialog.show(supportFragmentManager, dialogFragment != null ? dialogFragment.getTag() : null);
    }
}
