/*
 * Runnable that loads a wave SVGA on a PaipaiRoomFragment's big-head avatar from a decoration
 * item. AvatarFrameUpdateAction posts it to the main looper. When run, it does nothing unless the
 * fragment is resumed. Otherwise it takes imgHead from the BigHeadView binding and passes the
 * item's animation path to loadWaveSvga, or an empty path when the item is null.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import app.databinding.BigHeadView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class AvatarPaipaiAnimTask implements Runnable {
    public final PaipaiRoomFragment fragment;
    public final DecorationBean.DecorationBeanItem animationItem;

    public AvatarPaipaiAnimTask(PaipaiRoomFragment fragment, DecorationBean.DecorationBeanItem animationItem) {
        this.fragment = fragment;
        this.animationItem = animationItem;
    }

    @Override
    public final void run() {
        PaipaiRoomFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AvatarPaipaiView avatarView;
        // A task that runs after the fragment leaves the resumed state is ignored; a missing
        // binding while resumed makes checkNotNull throw.
        if (host.isResumed()) {
            DecorationBean.DecorationBeanItem item = this.animationItem;
            String path;
            if (item != null) {
                int flag = PaipaiRoomFragment.ZERO;
                ViewBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                avatarView = ((BigHeadView) binding).imgHead;
                path = item.getAnimation_path();
            } else {
                int flag = PaipaiRoomFragment.ZERO;
                ViewBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                avatarView = ((BigHeadView) binding).imgHead;
                // A null item still triggers loadWaveSvga, with an empty path.
                path = "";
            }
            avatarView.loadWaveSvga(path);
        }
    }
}
