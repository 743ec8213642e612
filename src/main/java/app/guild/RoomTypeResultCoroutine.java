/*
 * Coroutine body that converts a room-type response into a Handler Message and passes it to a
 * callback. It returns without doing anything if the activity is already destroyed. On code 200
 * the callback receives what 0 with the response's list, or with an empty list when the data or
 * its list is null. Any other code gives what -1 with the response message. The body never
 * suspends, so one run always finishes the work.
 */
package app.guild;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.RoomTypeWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.mine.ui.guild.GuildViewModel$getRoomCategory$1$2$1", f = "GuildViewModel.kt", l = {}, m = "invokeSuspend")
public final class RoomTypeResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final Handler.Callback callback;
    // The response to convert; it is captured when the coroutine is created and read only in
    // invokeSuspend.
    public final BaseResponse<RoomTypeWrapper> response;

    public RoomTypeResultCoroutine(AppCompatActivity activity, BaseResponse<RoomTypeWrapper> response, Handler.Callback callback, Continuation<? super RoomTypeResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        BaseResponse<RoomTypeWrapper> response = this.response;
        Handler.Callback callback = this.callback;
        return (Continuation<Unit>) (Continuation) new RoomTypeResultCoroutine(activity, response, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the copy and runs it at once with Unit as the resume value.
        return ((RoomTypeResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the activity or response is
        // touched.
        ResultKt.throwOnFailure(obj);
        // Once the activity is destroyed the callback is never called.
        if (activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        BaseResponse<RoomTypeWrapper> response = this.response;
        int code = response.getCode();
        Handler.Callback callback = this.callback;
        Object obj2;
        int i2;
        if (code == 200) {
            RoomTypeWrapper data = response.getData();
            if (data != null) {
                obj2 = data.getList();
            } else {
                obj2 = null;
            }
            i2 = 0;
            if (obj2 == null) {
                // Null data or a null list becomes an empty list, so on success the callback never
                // receives null.
                obj2 = EmptyList.INSTANCE;
            }
        } else {
            i2 = -1;
            // On failure obj carries the server message, which may be a string or null, instead of
            // a list.
            obj2 = response.getMsg();
        }
        // Message.obtain with a null handler only builds a message object; handleMessage is called
        // directly here rather than through a queue.
        callback.handleMessage(Message.obtain((Handler) null, i2, obj2));
        return Unit.INSTANCE;
    }
}
