package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Square tests set the stand-in's square banners (kept package-private in SquareEndpoints) here, as the server's operators would. */
public final class SquareState {

    private SquareState() {
    }

    /** A square banner that opens the user's home page (navi type 2). */
    public static void addUserBanner(String title, long userId) {
        Map<String, Object> navi = new LinkedHashMap<>();
        navi.put("params", "{\"userId\":" + userId + "}");
        navi.put("type_id", 2);
        navi.put("url", "");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("check_status", 1);
        b.put("code", "square");
        b.put("comment", "");
        b.put("create_time", 0);
        b.put("id", SquareEndpoints.banners.size() + 1);
        b.put("img_url", "");
        b.put("navi", navi);
        b.put("title", title);
        b.put("user_id", 0);
        SquareEndpoints.banners.add(b);
    }
}
