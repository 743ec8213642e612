/*
 * Click listener whose handler changes nothing on any click.
 */
package app.room.dialog;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int defaultMode = 0;
    }
}
