package imlogin;

import com.star.cosmo.common.event.LoginCallbackEvent;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

/**
 * Reposts a login result as a LoginCallbackEvent on the default EventBus. It expects a Pair of an
 * Integer code and a String message. One shared instance is used, since it keeps no state.
 */
public final class LoginResultHandler extends Lambda implements Function1 {

    public static final LoginResultHandler instance = new LoginResultHandler();

    public LoginResultHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair2, "it");
        com.blankj.utilcode.util.LogUtils.a("loginImAndTRTC result " + pair2);
        // The first value is read as a Number and cast down to an int code; a null second value
        // goes into the event unchanged.
        EventBus.getDefault().post(new LoginCallbackEvent(((Number) pair2.getFirst()).intValue(), (String) pair2.getSecond()));
        return Unit.INSTANCE;
    }
}
