package app.weldarix;

import app.room.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * End of the punishment countdown: the owner gets the start button again (status 0), everyone
 * else sees "ready" (status 1).
 */
public final class PkStatusCheckCallback implements Function1<Boolean, Unit> {
    public final PkSeatFragment fragment;

    public PkStatusCheckCallback(PkSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean finished) {
        fragment.dispatchPkStatus(RoomManager.getInstance().isSelfOwner() ? 0 : 1, 0, 0);
        return Unit.INSTANCE;
    }
}
