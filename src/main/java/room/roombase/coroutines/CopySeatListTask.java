/*
 * Hands the fragment's seat adapter a list of copies of the captured seats, so the adapter's
 * differ gets objects distinct from the ones passed in. The fragment and the seat list are fixed
 * at construction, and run only reads them.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import java.util.ArrayList;
import java.util.List;

import app.room.ui.PaipaiSeatAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CopySeatListTask implements Runnable {
    public final PaipaiRoomFragment fragment;
    public final List seats;

    public CopySeatListTask(PaipaiRoomFragment paipaiRoomFragment, List list) {
        this.fragment = paipaiRoomFragment;
        this.seats = list;
    }

    @Override
    public final void run() {
        int mode = PaipaiRoomFragment.MODE;
        PaipaiRoomFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List seats = this.seats;
        Intrinsics.checkNotNullParameter(seats, "$strings");
        Iterable iterable = (Iterable) seats;
        // The list is pre-sized to the input's size when the input is a Collection, otherwise to
        // 10. An empty input gives an empty list, and submitting it empties the adapter.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SeatBean bean : (Iterable<SeatBean>) iterable) {
            list.add(bean.copy());
        }
        List newList = TypeIntrinsics.asMutableList(list);
        PaipaiSeatAdapter seatAdapter = fragment.seatAdapter;
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Replaces the adapter's list through its differ, which works out the changes against the
        // list it held before.
        seatAdapter.getDiffer().submitList(newList);
    }
}
