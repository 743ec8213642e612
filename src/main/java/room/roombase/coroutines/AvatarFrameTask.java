/*
 * Runnable that sets the avatar frame URL on a RoomBaseFragment's head view from a decoration
 * item. When run, it does nothing unless the fragment is resumed. Otherwise it takes imgHead from
 * the RoomBinding and hands the item's animation path to the avatar's frame view, using an empty
 * path when the item is null.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarView;

import app.databinding.RoomBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class AvatarFrameTask implements Runnable {
    public final RoomBaseFragment fragment;
    public final DecorationBean.DecorationBeanItem animationItem;

    public AvatarFrameTask(RoomBaseFragment fragment, DecorationBean.DecorationBeanItem animationItem) {
        this.fragment = fragment;
        this.animationItem = animationItem;
    }

    @Override
    public final void run() {
        RoomBaseFragment host = this.fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        AvatarView avatarView;
        // A task that runs after the fragment stops being resumed has no effect; a null binding on
        // a resumed fragment throws.
        if (host.isResumed()) {
            DecorationBean.DecorationBeanItem item = this.animationItem;
            String path;
            if (item != null) {
                int flag = RoomBaseFragment.NONE;
                ViewBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                avatarView = ((RoomBinding) binding).imgHead;
                path = item.getAnimation_path();
            } else {
                int flag = RoomBaseFragment.NONE;
                ViewBinding binding = host.binding;
                Intrinsics.checkNotNull(binding);
                avatarView = ((RoomBinding) binding).imgHead;
                // For a null item the frame view is still updated, with an empty URL.
                path = "";
            }

            // getClass only forces a null check on avatarView before its frame view is fetched.
            avatarView.getClass();
            Intrinsics.checkNotNullParameter(path, "url");
            avatarView.getAvatarFrameView().setFrameUrl(path);
        }
    }
}
