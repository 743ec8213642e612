package room.message;

import app.paging.LoadPageListener;
import kotlin.jvm.internal.Intrinsics;

public final class CountChangedListener
        implements LoadPageListener {
    public final RoomNoticeFragment owner;

    public CountChangedListener(RoomNoticeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTick() {
        int zero = RoomNoticeFragment.ZERO;
        RoomNoticeFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (!fragment.isLoading) {
            fragment.isLoading = true;
            fragment.pageNumber++;
            fragment.loadMessages(fragment.pageNumber);
        }
    }
}
