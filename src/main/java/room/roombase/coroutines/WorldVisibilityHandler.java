/*
 * Called with the current channel name, it shows the bottom bar's global element only while that
 * name equals the literal "世界"; any other name hides it.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import app.databinding.BigHeadView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorldVisibilityHandler extends Lambda implements Function1 {

    public final PaipaiRoomFragment fragment;

    public WorldVisibilityHandler(PaipaiRoomFragment paipaiRoomFragment) {
        super(1);
        this.fragment = paipaiRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String currentChannel = (String) obj;
        // A null name throws before the binding is read.
        Intrinsics.checkNotNullParameter(currentChannel, "it");
        PaipaiRoomFragment paipaiRoomFragment = this.fragment;
        BigHeadView requireBinding = PaipaiRoomFragment.requireBinding(paipaiRoomFragment);
        // Exact string equality is used, so extra spaces or any other spelling hide the element.
        boolean areEqual = Intrinsics.areEqual(currentChannel, "世界");
        requireBinding.bottomBar.setGlobalVisible(areEqual);
        return Unit.INSTANCE;
    }
}
