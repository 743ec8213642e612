/*
 * Tells DiffUtil how to match seat lists. Two seats are the same item when their user ids are
 * equal. Their contents are the same when all fourteen listed fields match. When contents differ,
 * every differing field is logged with its old and new value. No change payload is given, so a
 * changed seat is rebound in full.
 */
package app.room.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.internal.Intrinsics;

public final class SeatDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObj, Object newObj) {
        // The casts assume both lists hold only SeatBean. Any other element type throws
        // ClassCastException.
        SeatBean oldItem = (SeatBean) oldObj;
        SeatBean newItem = (SeatBean) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same;
        // Object fields are compared with Intrinsics.areEqual, which is null-safe and treats two
        // nulls as equal. Primitive fields are compared with ==.
        if (oldItem.getIndex() == newItem.getIndex() && Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId())
                && Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName())
                && Intrinsics.areEqual(oldItem.getUserAvatar(), newItem.getUserAvatar()) && oldItem.isUsed() == newItem.isUsed()
                && oldItem.isClose() == newItem.isClose() && oldItem.isSeatMute() == newItem.isSeatMute()
                && oldItem.isUserMute() == newItem.isUserMute() && oldItem.isTalk() == newItem.isTalk()
                && oldItem.getEndTime() == newItem.getEndTime() && oldItem.getSeatScore() == newItem.getSeatScore()
                && oldItem.getPkSeatScore() == newItem.getPkSeatScore() && oldItem.isOffScore() == newItem.isOffScore()
                && Intrinsics.areEqual(oldItem.getCustomInfo(), newItem.getCustomInfo())) {
            same = true;
        } else {
            same = false;
        }
        // Log each property that differs between the two seats
        if (!same) {
            // Logging runs only on a mismatch, and it rechecks each field on its own so that only
            // the ones that differ are printed.
            LogUtils.a("areContentsTheSame", "Not equal properties:");
            if (oldItem.getIndex() != newItem.getIndex()) {
                LogUtils.a("index", oldItem.getIndex(), newItem.getIndex());
            }
            if (!Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId())) {
                LogUtils.a("userId", oldItem.getUserId(), newItem.getUserId());
            }
            if (!Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName())) {
                LogUtils.a("userName", oldItem.getUserName(), newItem.getUserName());
            }
            if (!Intrinsics.areEqual(oldItem.getUserAvatar(), newItem.getUserAvatar())) {
                LogUtils.a("userAvatar", oldItem.getUserAvatar(), newItem.getUserAvatar());
            }
            if (oldItem.isUsed() != newItem.isUsed()) {
                LogUtils.a("isUsed", oldItem.isUsed(), newItem.isUsed());
            }
            if (oldItem.isClose() != newItem.isClose()) {
                LogUtils.a("isClose", oldItem.isClose(), newItem.isClose());
            }
            if (oldItem.isSeatMute() != newItem.isSeatMute()) {
                LogUtils.a("isSeatMute", oldItem.isSeatMute(), newItem.isSeatMute());
            }
            if (oldItem.isUserMute() != newItem.isUserMute()) {
                LogUtils.a("isUserMute", oldItem.isUserMute(), newItem.isUserMute());
            }
            if (oldItem.isTalk() != newItem.isTalk()) {
                LogUtils.a("isTalk", oldItem.isTalk(), newItem.isTalk());
            }
            if (oldItem.getEndTime() != newItem.getEndTime()) {
                LogUtils.a("endTime", oldItem.getEndTime(), newItem.getEndTime());
            }
            if (oldItem.getSeatScore() != newItem.getSeatScore()) {
                LogUtils.a("seatScore", oldItem.getSeatScore(), newItem.getSeatScore());
            }
            if (oldItem.getPkSeatScore() != newItem.getPkSeatScore()) {
                LogUtils.a("pkSeatScore", oldItem.getPkSeatScore(), newItem.getPkSeatScore());
            }
            if (oldItem.isOffScore() != newItem.isOffScore()) {
                LogUtils.a("isOffScore", oldItem.isOffScore(), newItem.isOffScore());
            }
            if (!Intrinsics.areEqual(oldItem.getCustomInfo(), newItem.getCustomInfo())) {
                LogUtils.a("customInfo", oldItem.getCustomInfo(), newItem.getCustomInfo());
            }
        }
        return same;
    }

    @Override
    public final boolean areItemsTheSame(Object oldObj, Object newObj) {
        SeatBean oldItem = (SeatBean) oldObj;
        SeatBean newItem = (SeatBean) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on userId alone. Two seats that both have a null userId count as the same
        // item, and a difference in their index then shows up as a content change instead.
        boolean same = Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        if (!same) {
            LogUtils.a("areItemsTheSame", MainKt.toJson(oldItem), MainKt.toJson(newItem));
        }
        return same;
    }

    @Override
    public final Object getChangePayload(Object oldObj, Object newObj) {
        SeatBean oldItem = (SeatBean) oldObj;
        SeatBean newItem = (SeatBean) newObj;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        // Returning null means DiffUtil sends no payload, so the adapter's full bind runs for
        // every changed seat.
        Intrinsics.checkNotNullParameter(newItem, "newItem"); return null;
    }
}
