/*
 * Adapts the IM SDK's V2TIMValueCallback to a suspended coroutine: whichever result the SDK
 * reports resumes the stored continuation with a message list. The owning RoomMessageRepository
 * supplies the log tag and receives the last message.
 */
package room.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLoadCallback implements V2TIMValueCallback {
    public final RoomMessageRepository owner;
    public final CancellableContinuation<List<? extends V2TIMMessage>> continuation;

    public MessageLoadCallback(RoomMessageRepository owner, CancellableContinuation<List<? extends V2TIMMessage>> continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void onError(int code, String desc) {
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        String str = this.owner.repositoryName;
        com.blankj.utilcode.util.LogUtils.i(str, "code:" + code + " ,desc:" + desc);

        EmptyList emptyList = EmptyList.INSTANCE;
        // Errors are logged and become an empty list, so the waiting coroutine resumes normally
        // instead of failing. IgnoreErrorAction is the no-op cancellation handler.
        this.continuation.resume(emptyList, IgnoreErrorAction.INSTANCE);
    }

    @Override
    public final void onSuccess(Object o) {
        List list = (List) o;
        Intrinsics.checkParameterIsNotNull(list, "v2TIMMessages");
        Object[] objArr = new Object[2];
        RoomMessageRepository roomMessageRepository = this.owner;
        objArr[0] = roomMessageRepository.repositoryName;
        objArr[1] = list.size() + "\u6761\u6d88\u606f";
        com.blankj.utilcode.util.LogUtils.e(objArr);

        // 设置 lastMessage
        if (!list.isEmpty()) {
            // Keeps the list's last element; an empty result leaves the previous lastMessage
            // unchanged.
            roomMessageRepository.lastMessage = (V2TIMMessage) list.get(list.size() - 1);
        }

        // 直接调用 continuation.resume 方法，传入列表和处理器
        Function1<Throwable, Unit> onError = IgnoreErrorHandler.INSTANCE;
        // Resumes with the SDK's own list. If the continuation was already cancelled, the no-op
        // handler runs.
        continuation.resume(list, onError);
    }

}
