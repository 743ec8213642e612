package roomevent;

import com.star.cosmo.room.bean.GiftSeatBean;

import java.util.List;

/**
 * Posted on EventBus to open a gift box (a raffle) for the chosen seats: the box, how many, and the
 * seats it is sent to.
 */
public final class BoxEvent {
    public final int boxId;
    public final int count;
    public final List<GiftSeatBean> seatList;

    public BoxEvent(int boxId, int count, List<GiftSeatBean> seatList) {
        this.boxId = boxId;
        this.count = count;
        this.seatList = seatList;
    }
}
