/*
 * Runnable that sets the avatar frame on a PaipaiRoomFragment's big-head view from a decoration
 * item. DecorationUpdateAction posts it to the main looper. When run, it does nothing unless the
 * fragment is resumed. Otherwise it takes imgHead from the fragment's BigHeadView binding and
 * passes the item's animation path to setFrameUrl, or an empty path when the item is null.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import app.databinding.BigHeadView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class AvatarAnimationTask implements Runnable {
    public final PaipaiRoomFragment fragment;
    public final DecorationBean.DecorationBeanItem animationItem;

    public AvatarAnimationTask(PaipaiRoomFragment fragment, DecorationBean.DecorationBeanItem animationItem) {
        this.fragment = fragment;
        this.animationItem = animationItem;
    }

    @Override
    public final void run() {
        PaipaiRoomFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AvatarPaipaiView avatarView;
        // Only a resumed fragment is updated, so a task that runs after the fragment leaves the
        // foreground is dropped; the binding must still be non-null or checkNotNull throws.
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
                // A null item still reaches setFrameUrl, with an empty path instead of being
                // skipped.
                path = "";
            }
            avatarView.setFrameUrl(path);
        }
    }
}
