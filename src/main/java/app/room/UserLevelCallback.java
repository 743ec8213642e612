package app.room;

import android.graphics.Bitmap;

import app.action.EntranceDrawer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the user level badge bitmap and stores it in the drawer under the "userlevel" key.
 */
public final class UserLevelCallback extends Lambda implements Function1 {
    public final EntranceDrawer drawer;

    public UserLevelCallback(EntranceDrawer drawer) {
        super(1);
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        // Throws if the badge loader passes null.
        Intrinsics.checkNotNullParameter(bitmap, "it");
        drawer.setImage(bitmap, "userlevel");
        return Unit.INSTANCE;
    }
}
