// Stand-in for com.tencent.qcloud.tuicore.interfaces.ITUIService (TUIKit tuicore, not served).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
