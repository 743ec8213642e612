/*
 * Runnable that shows a GIF sticker from the captured URL in the fragment's head image view.
 */
package room.roombase.coroutines;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.databinding.BigHeadView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadUrlTask implements Runnable {
    public final PaipaiRoomFragment fragment;
    public final String url;

    public LoadUrlTask(PaipaiRoomFragment paipaiRoomFragment, String str) {
        this.fragment = paipaiRoomFragment;
        this.url = str;
    }

    @Override
    public final void run() {
        int mode = PaipaiRoomFragment.MODE;
        PaipaiRoomFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String url = this.url;
        Intrinsics.checkNotNullParameter(url, "$url");
        ViewBinding binding = fragment.binding;
        // checkNotNull throws if the binding is null when the task runs, so it must run while the
        // fragment's view binding is set. The binding must also be a BigHeadView for the cast.
        Intrinsics.checkNotNull(binding);
        ((BigHeadView) binding).imgHead.showGifSticker(url);
    }
}
