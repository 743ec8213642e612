/*
 * Click handler that does nothing beyond reading a static field of RoomConfigDialog.
 */
package app.room.dialog;

import android.view.View;

/**
 * 点击无操作
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int i = RoomConfigDialog.defaultStyle;
    }
}
