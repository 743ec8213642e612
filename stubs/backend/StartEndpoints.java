/*
 * Part of the stand-in backend server (see BackendServer): the endpoints the app calls while it
 * starts, from the application's CommonViewModel and the main screen's first load.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StartEndpoints {

    /** The newest app version the server offers; 1 is the version this build carries. */
    static int newestVersion = 1;

    /** Announcements the server holds, newest last. */
    static final List<Map<String, Object>> announcements = new ArrayList<>();

    private StartEndpoints() {
    }

    static void install(BackendServer s) {
        s.route("v1/common/version", call -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("check_code", "");
            v.put("content", "");
            v.put("download_url", s.baseUrl() + "download/app-1.0." + newestVersion + ".apk");
            v.put("is_mandatory", 0);
            v.put("package_name", "top.symimi.mycy");
            v.put("package_size", 0);
            v.put("version", newestVersion);
            v.put("version_str", "1.0." + newestVersion);
            return v;
        });
        s.route("v1/user/announcements", call -> {
            long now = System.currentTimeMillis() / 1000;
            List<Map<String, Object>> live = new ArrayList<>();
            for (Map<String, Object> a : announcements) {
                if (((Number) a.get("start_time")).longValue() <= now && now <= ((Number) a.get("end_time")).longValue()) {
                    live.add(a);
                }
            }
            return live;
        });
    }
}
