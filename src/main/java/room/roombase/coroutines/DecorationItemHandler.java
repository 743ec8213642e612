/*
 * Receives a decoration item and, only while the fragment's pkListener is set, posts an
 * AvatarFrameTask built from the fragment and that item to the main thread. It returns Unit
 * whether or not anything was posted.
 */
package room.roombase.coroutines;

import android.os.Handler;
import android.os.Looper;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.databinding.RoomBinding;
import room.roombase.coroutines.AvatarFrameTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecorationItemHandler extends Lambda implements Function1 {

    public final RoomBaseFragment fragment;

    public DecorationItemHandler(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        RoomBaseFragment fragment = this.fragment;
        // With no pkListener the item is dropped and nothing is scheduled.
        if (fragment.pkListener != null) {
            ViewBinding viewBinding = fragment.binding;
            // Throws if the view binding is already null, for example after the view is gone,
            // before anything is posted.
            Intrinsics.checkNotNull(viewBinding);
            RoomBinding roomBinding = (RoomBinding) viewBinding;
            // Posting to the main looper keeps the avatar work on the UI thread, whatever thread
            // invoked this callback.
            new Handler(Looper.getMainLooper()).post(new AvatarFrameTask(fragment, decorationBeanItem));
        }
        return Unit.INSTANCE;
    }
}
