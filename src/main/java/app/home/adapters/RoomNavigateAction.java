/*
 * A one-argument Kotlin function that holds a footmark: when invoked with a non-empty string it
 * opens the room screen through the router, passing the footmark's id as extraRoomId, and for an
 * empty string it does nothing.
 */
package app.home.adapters;

import com.star.cosmo.home.bean.FootMarkBean;

import router.RouterBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoomNavigateAction extends Lambda implements Function1 {
    public final FootMarkBean footMarkBean;

    public RoomNavigateAction(FootMarkBean footMarkBean) {
        super(1);
        this.footMarkBean = footMarkBean;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        if (str2.length() > 0) {
            RouterBuilder.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.footMarkBean.getId()).navigation();
        }
        return Unit.INSTANCE;
    }
}
