package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Home-job tests set the stand-in's home content (kept package-private in HomeEndpoints) here, as the server's operators would. */
public final class HomeState {

    private HomeState() {
    }

    /** A banner of the home tab that opens the web page at the url (navi type 1). */
    public static void addBanner(String title, String url) {
        Map<String, Object> navi = new LinkedHashMap<>();
        navi.put("params", "");
        navi.put("type_id", 1);
        navi.put("url", url);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("comment", "");
        b.put("id", HomeEndpoints.banners.size() + 1);
        b.put("img_url", "");
        b.put("navi", navi);
        b.put("ranking", HomeEndpoints.banners.size() + 1);
        b.put("service_type", 1);
        b.put("status", 1);
        b.put("title", title);
        HomeEndpoints.banners.add(b);
    }
}
