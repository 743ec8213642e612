/*
 * Runnable that shows a GIF sticker from the stored url on the imgHead view of a
 * RoomBaseFragment's RoomBinding. It does not check whether the fragment is resumed or added.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.databinding.RoomBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class RoomUrlTask implements Runnable {
    public final RoomBaseFragment fragment;
    public final String url;

    public RoomUrlTask(RoomBaseFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void run() {
        int flag = RoomBaseFragment.NONE;
        RoomBaseFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        String link = this.url;
        // A null host or url throws before the binding is read, and a null binding throws at the
        // next check.
        Intrinsics.checkNotNullParameter(link, "$url");
        ViewBinding binding = host.binding;
        Intrinsics.checkNotNull(binding);
        ((RoomBinding) binding).imgHead.showGifSticker(link);
    }
}
