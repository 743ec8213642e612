/*
 * Passes the room type chosen in the guild type dialog straight to the activity's changeRoomType.
 */
package com.star.cosmo.mine.ui.guild;

import com.star.cosmo.mine.bean.RoomType;

public final class MyGuildRoomTypeListener implements com.star.cosmo.mine.ui.guild.GuildTypeDialog.RoomTypeListener {
	public final MyGuildActivity activity;

	@Override
	public void onRoomTypeSelected(RoomType roomType) {
		activity.changeRoomType(roomType);
	}

	public MyGuildRoomTypeListener(MyGuildActivity activity) {
		this.activity = activity;
	}
}
