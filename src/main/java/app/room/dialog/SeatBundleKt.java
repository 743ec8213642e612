package app.room.dialog;

import android.os.Bundle;

import com.star.cosmo.room.bean.SeatBean;

import java.io.Serializable;

public final class SeatBundleKt {
    /**
     * Reads the {@link SeatBean} stored under "seatBean" in the bundle.
     */
    public static Serializable getSeatBean(Bundle bundle) {
        return bundle.getSerializable("seatBean", SeatBean.class);
    }
}
