package com.star.cosmo.room.ui.message;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import java.util.List;

import room.message.RoomMessageRepository;
import viewmodel.BaseViewModel;

/**
 * View model of the room's seat pages (the normal seat grid and the PK seat page), with the two
 * contracts between those pages and the room screen: the room screen hands a page its seat
 * click callback and pushes seats and PK state into it (SeatFragmentListener); a page reports a
 * tapped seat back (SeatClickCallback).
 */
public final class WeldaRixViewModel extends BaseViewModel {
    public final RoomMessageRepository repository;

    public WeldaRixViewModel(RoomMessageRepository repository) {
        this.repository = repository;
    }

    /** A tapped seat: the seat (null for a tap outside the seats), its index and the kind of tap. */
    public interface SeatClickCallback {
        void onSeatClick(SeatBean seat, Integer index, int clickType);
    }

    /** What the room screen tells the seat page it shows. */
    public interface SeatFragmentListener {
        void setSeatClickCallback(SeatClickCallback callback);

        void onSeatListChange(List<SeatBean> list);

        /** PK state: status, end time and how long the score board stays, in seconds. */
        void dispatchPkStatus(int status, int endTime, int showScoreBoardSeconds);

        /** PK scores of the two sides and their top senders. */
        void pkStatusUpdate(int blueTotal, int redTotal, List<GiftMsg.TopBoss> blueTop, List<GiftMsg.TopBoss> redTop);

        /** 0: right side won, 1: left side won, 2: draw. */
        void onPkResult(int result);
    }
}
