package room.roombase.coroutines;

import android.os.Handler;
import android.os.Looper;

import androidx.viewbinding.ViewBinding;

import app.databinding.RoomBinding;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The voice room's big-head wave decoration (DecorationManager.getUserAvatarWave, the fragment's
 * giftListener): on the main thread, while the fragment is resumed, loads the item's animation as
 * the head avatar's SVGA wave; a null item loads an empty path. Dropped once the fragment has let
 * go of it (giftListener is nulled on destroy), as DecorationItemHandler does for the frame.
 */
public final class DecorationCallback extends Lambda<Unit> implements Function1<DecorationBean.DecorationBeanItem, Unit> {
    public final RoomBaseFragment fragment;

    public DecorationCallback(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(DecorationBean.DecorationBeanItem item) {
        RoomBaseFragment fragment = this.fragment;
        if (fragment.giftListener != null) {
            String path = item != null ? item.getAnimation_path() : "";
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fragment.isResumed()) {
                    ViewBinding binding = fragment.binding;
                    ((RoomBinding) binding).imgHead.loadSvgaWave(path);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
