// Stand-in for com.tencent.qcloud.tuikit.tuichat.TUIChatService (TUIKit tuichat, not served): the
// chat module's service, started as a content provider declared in the manifest, which registers
// itself with TUICore as "TUIChatService". Only the method the app calls: getDisplayString; and,
// as the app's build of the module does, its message listener posts each world-channel message as
// a sticky GroupMsg event, which the world-channel screens subscribe to.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.star.cosmo.common.bean.COSCredentialKt;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class TUIChatService extends ServiceInitializer implements ITUIService {
    // One per process, as the IM SDK's listeners are (the service starts again with each Application).
    private static V2TIMAdvancedMsgListener messageListener;

    @Override
    public void init(Context context) {
        TUICore.registerService("TUIChatService", this);
        if (messageListener == null) {
            messageListener = new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    if (COSCredentialKt.GLOBAL_ID.equals(msg.getGroupID())) {
                        EventBus.getDefault().postSticky(new GroupMsg(msg));
                    }
                }
            };
            V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        }
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("getDisplayString".equals(method) && param != null) {
            Object message = param.get("v2TIMMessage");
            if (message instanceof V2TIMMessage) {
                return ChatMessageParser.getDisplayString((V2TIMMessage) message);
            }
        }
        return null;
    }
}
