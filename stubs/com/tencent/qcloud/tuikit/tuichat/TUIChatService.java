// Stand-in for com.tencent.qcloud.tuikit.tuichat.TUIChatService (TUIKit tuichat, not served): the
// chat module's service, started as a content provider declared in the manifest, which registers
// itself with TUICore as "TUIChatService". Only the method the app calls: getDisplayString.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.Map;

public class TUIChatService extends ServiceInitializer implements ITUIService {
    @Override
    public void init(Context context) {
        TUICore.registerService("TUIChatService", this);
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
