// Stand-in for com.tencent.qcloud.tuicore.TUICore (TUIKit tuicore, not served): the registry
// through which TUIKit modules call each other's services by name.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUICore {
    private static final Map<String, ITUIService> SERVICES = new ConcurrentHashMap<>();

    public static void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    /** Null when no module registered the service. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = SERVICES.get(serviceName);
        return service == null ? null : service.onCall(method, param);
    }
}
