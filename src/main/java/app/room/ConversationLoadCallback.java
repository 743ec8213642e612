/*
 * Handles one page of an IM conversation-list request. On success it converts the SDK
 * conversations to UI items and logs the page size and its first and last items. It then records
 * the paging cursor in a shared ConversationPageState and forwards the list to the UI callback. On
 * error it logs and forwards the error. The state object is written in place, so whoever passed it
 * sees the new nextSeq and finished flag after each page.
 */
package app.room;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConversationLoadCallback implements V2TIMValueCallback {
    public final IUIKitCallback<List<ConversationInfo>> callback;
    public final ConversationPageState state;

    public ConversationLoadCallback(IUIKitCallback callback, ConversationPageState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void onError(int code, String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // The log line uses the converted message, while the callback below receives the raw desc.
        TUIConversationLog.e("ConversationHelper", "loadConversation getConversationList error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));

        TUIConversationUtils.callbackOnError(callback, "ConversationHelper", code, desc);
    }

    @Override
    public final void onSuccess(Object object) {
        V2TIMConversationResult result = (V2TIMConversationResult) object;
        Intrinsics.checkNotNullParameter(result, "v2TIMConversationResult");

        List<ConversationInfo> convertV2TIMConversationList = ConversationUtils.convertV2TIMConversationList(result.getConversationList());

        TUIConversationLog.i("ConversationHelper", "loadConversation getConversationList success size " + convertV2TIMConversationList.size() + " nextSeq " + result.getNextSeq() + " isFinished " + result.isFinished());

        // First and last items are logged only for a non-empty page, because get(0) on an empty
        // list would throw.
        if (!convertV2TIMConversationList.isEmpty()) {
            Object first = convertV2TIMConversationList.get(0);
            Object last = convertV2TIMConversationList.get(convertV2TIMConversationList.size() - 1);

            TUIConversationLog.i("ConversationHelper", "loadConversation getConversationList success first " + first + " last " + last);
        }

        // The cursor is stored before the callback runs, so code reacting to the list already sees
        // the updated nextSeq and finished flag.
        ConversationPageState state = this.state;
        state.finished = result.isFinished();
        state.nextSeq = result.getNextSeq();

        TUIConversationUtils.callbackOnSuccess(callback, convertV2TIMConversationList);
    }
}
