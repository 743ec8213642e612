/*
 * Forwards a room type chosen in GuildTypeDialog to the MyGuildActivity hosting that dialog.
 */
package app.mine.settings;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.mine.bean.RoomType;
import com.star.cosmo.mine.ui.guild.GuildTypeDialog;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

public final class RoomTypeSelectListener implements GuildTypeDialog.RoomTypeListener {
    public final GuildTypeDialog fragment;

    public RoomTypeSelectListener(GuildTypeDialog guildTypeDialog) {
        this.fragment = guildTypeDialog;
    }

    @Override // com.star.cosmo.mine.ui.guild.GuildTypeDialog.RoomTypeListener
    public final void onRoomTypeSelected(RoomType roomType) {
        FragmentActivity activity = this.fragment.getActivity();
        MyGuildActivity myGuildActivity = null;
        // If the dialog is detached, so getActivity returns null, or is hosted by another
        // activity, the choice is dropped without error.
        if (activity instanceof MyGuildActivity) {
            myGuildActivity = (MyGuildActivity) activity;
        }
        if (myGuildActivity != null) {
            myGuildActivity.changeRoomType(roomType);
        }
    }
}
